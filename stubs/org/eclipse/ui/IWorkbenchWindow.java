// Stand-in for the Eclipse workbench's IWorkbenchWindow.
package org.eclipse.ui;

/**
 * Only getActivePage, unlike Eclipse's IWorkbenchWindow.
 */
public interface IWorkbenchWindow {
	IWorkbenchPage getActivePage();
}
