// Stand-in for the diagram runtime's IGraphicalEditPart.
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.gef.GraphicalEditPart;

/**
 * Declares none of GMF's IGraphicalEditPart methods.
 */
public interface IGraphicalEditPart extends GraphicalEditPart {
}
