// Stand-in for the Eclipse workbench's IWorkbenchPart.
package org.eclipse.ui;

import org.eclipse.core.runtime.IAdaptable;

/**
 * Keeps only adaptability, unlike Eclipse's IWorkbenchPart.
 */
public interface IWorkbenchPart extends IAdaptable {
}
