// Stand-in for the Eclipse workbench's PlatformUI.
package org.eclipse.ui;

public final class PlatformUI {

	private static IWorkbench workbench;

	public static IWorkbench getWorkbench() {
		if (workbench == null)
			throw new IllegalStateException("Workbench has not been created yet."); //$NON-NLS-1$
		return workbench;
	}

	/**
	 * Eclipse's PlatformUI has no such setter.
	 */
	public static void setWorkbench(IWorkbench running) {
		workbench = running;
	}
}
