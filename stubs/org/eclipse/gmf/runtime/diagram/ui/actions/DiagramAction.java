// Stand-in for the diagram runtime's DiagramAction.
package org.eclipse.gmf.runtime.diagram.ui.actions;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;

public abstract class DiagramAction extends Action {

	private final IWorkbenchPage workbenchPage;

	public DiagramAction(IWorkbenchPage workbenchPage) {
		this.workbenchPage = workbenchPage;
	}

	/**
	 * Abstract in this stub; GMF's DiagramAction builds its command from a target request sent to
	 * the selected edit parts.
	 */
	protected abstract Command getCommand();

	protected abstract boolean calculateEnabled();

	public void run() {
		doRun(new NullProgressMonitor());
	}

	/** The command stack skips a command that cannot execute. */
	protected void doRun(IProgressMonitor progressMonitor) {
		getDiagramGraphicalViewer().getEditDomain().getCommandStack().execute(getCommand());
	}

	public void refresh() {
		setEnabled(calculateEnabled());
	}

	protected GraphicalViewer getDiagramGraphicalViewer() {
		IWorkbenchPart part = workbenchPage.getActivePart();
		return part == null ? null : part.getAdapter(GraphicalViewer.class);
	}
}
