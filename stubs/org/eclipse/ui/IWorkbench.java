// Stand-in for the Eclipse workbench's IWorkbench.
package org.eclipse.ui;

/**
 * Only getActiveWorkbenchWindow, unlike Eclipse's IWorkbench.
 */
public interface IWorkbench {
	IWorkbenchWindow getActiveWorkbenchWindow();
}
