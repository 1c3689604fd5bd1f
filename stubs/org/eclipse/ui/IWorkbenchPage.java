// Stand-in for the Eclipse workbench's IWorkbenchPage.
package org.eclipse.ui;

import org.eclipse.jface.viewers.ISelection;

/**
 * Only these two of IWorkbenchPage's methods.
 */
public interface IWorkbenchPage {
	ISelection getSelection();

	IWorkbenchPart getActivePart();
}
