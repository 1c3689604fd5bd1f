/*
 * Builds a minimal diagram editor over a list of node names and runs the apply-rule action on it.
 * openEditor places a DiagramEditPart in a GEF viewer and registers a page whose active part
 * adapts to that viewer. main then activates a RuleApplicationTool carrying renameRule and
 * refreshes the action so that isEnabled reflects that tool, then runs it. The rule yields the
 * index of the first "a", and the part's edit policy renames that slot to "b".
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.tuberlin.emt.common.util.AbstractRule;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gef.ui.parts.GraphicalViewerImpl;
import org.eclipse.gmf.runtime.diagram.ui.actions.internal.ApplyRuleAction;
import org.eclipse.gmf.runtime.diagram.ui.actions.internal.ApplyRuleMenuManager;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.ApplyRuleRequest;
import org.eclipse.gmf.runtime.diagram.ui.tools.RuleApplicationTool;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * Does the diagram editor's part, with a rule that renames the first node "a" to "b".
 */
public class ApplyRuleExample {

	public static class DiagramEditPart extends AbstractGraphicalEditPart implements IGraphicalEditPart {

		public DiagramEditPart(List<String> nodes) {
			setModel(nodes);
		}

		protected IFigure createFigure() {
			return new Figure();
		}

		@SuppressWarnings("unchecked")
		protected void createEditPolicies() {
			installEditPolicy("applyRule", new AbstractEditPolicy() { //$NON-NLS-1$
				public Command getCommand(Request request) {
					if (!"performEditorOperationAction".equals(request.getType())) //$NON-NLS-1$
						return null;
					List<String> nodes = (List<String>) getModel();
					// The rule's solution is the index to rename, read once here, so execute and
					// undo act on the same slot; undo writes back "a" because that is what the
					// rule matched there.
					int at = (Integer) ((ApplyRuleRequest) request).getRule().getSolution();
					return new Command() {
						public void execute() {
							nodes.set(at, "b"); //$NON-NLS-1$
						}

						public void undo() {
							nodes.set(at, "a"); //$NON-NLS-1$
						}
					};
				}
			});
		}
	}

	public static AbstractRule renameRule(List<String> nodes) {
		return new AbstractRule() {
			public Object getSolution() {
				// For [c, a, a] indexOf gives 1, the first match; for a list without "a" it gives
				// -1, and the solution becomes null.
				int at = nodes.indexOf("a"); //$NON-NLS-1$
				return at < 0 ? null : at;
			}
		};
	}

	public static IWorkbenchPage openEditor(EditPart diagram) {
		Shell shell = new Shell(Display.getDefault());
		GraphicalViewer viewer = new GraphicalViewerImpl();
		viewer.createControl(shell);
		new EditDomain().addViewer(viewer);
		viewer.setContents(diagram);
		class Page implements IWorkbenchPage, IWorkbenchPart {
			public ISelection getSelection() {
				return viewer.getSelection();
			}

			public IWorkbenchPart getActivePart() {
				return this;
			}

			public <T> T getAdapter(Class<T> adapter) {
				// DiagramAction's getDiagramGraphicalViewer reaches the viewer through this
				// adapter on the active part; any other adapter type gets null.
				return adapter == GraphicalViewer.class ? adapter.cast(viewer) : null;
			}
		}
		IWorkbenchPage page = new Page();
		// The outer lambda is the IWorkbench and the inner one its active window, whose
		// getActivePage returns this page; a later call replaces it.
		PlatformUI.setWorkbench(() -> () -> page);
		return page;
	}

	public static void main(String[] args) {
		// Copying into an ArrayList keeps set from writing through into args.
		List<String> nodes = new ArrayList<>(Arrays.asList(args));
		EditPart diagram = new DiagramEditPart(nodes);
		ApplyRuleAction action = ApplyRuleAction.createApplyRuleAction(openEditor(diagram));
		ApplyRuleMenuManager menu = new ApplyRuleMenuManager();
		menu.add(action);
		EditDomain domain = diagram.getViewer().getEditDomain();
		domain.setActiveTool(new RuleApplicationTool(renameRule(nodes)));
		action.refresh();
		System.out.println(menu.getId() + ": " + menu.getMenuText()); //$NON-NLS-1$
		System.out.println("enabled: " + action.isEnabled()); //$NON-NLS-1$
		if (action.isEnabled())
			action.run();
		System.out.println("nodes: " + nodes); //$NON-NLS-1$
		System.out.println("active tool: " + domain.getActiveTool().getClass().getSimpleName()); //$NON-NLS-1$
	}
}
