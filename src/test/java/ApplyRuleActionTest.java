/*
 * Tests the apply-rule action against the example editor, whose node list starts as [x, a]. JUnit
 * creates a new instance for each test, so every test gets fresh nodes and a fresh diagram, and
 * openEditor builds a new editor for it. activateRuleFor installs a tool whose rule searches its
 * own list, and the index found there is applied to nodes. The tests cover enablement, runs with a
 * valid and an out-of-range index, the refusal of contents that are not an IGraphicalEditPart, and
 * the labels.
 */
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.actions.internal.ApplyRuleAction;
import org.eclipse.gmf.runtime.diagram.ui.actions.internal.ApplyRuleMenuManager;
import org.eclipse.gmf.runtime.diagram.ui.tools.RuleApplicationTool;
import org.eclipse.ui.IWorkbenchPage;
import org.junit.Before;
import org.junit.Test;

public class ApplyRuleActionTest {

	private final List<String> nodes = new ArrayList<>(Arrays.asList("x", "a"));
	private final EditPart diagram = new ApplyRuleExample.DiagramEditPart(nodes);
	private ApplyRuleAction action;
	private EditDomain domain;
	private IWorkbenchPage page;

	@Before
	public void openEditor() {
		action = ApplyRuleAction.createApplyRuleAction(page = ApplyRuleExample.openEditor(diagram));
		domain = diagram.getViewer().getEditDomain();
	}

	private void activateRuleFor(String... names) {
		domain.setActiveTool(new RuleApplicationTool(ApplyRuleExample.renameRule(Arrays.asList(names))));
		action.refresh();
	}

	@Test
	public void enabledOnlyWhileARuleToolHasASolution() {
		// A null active tool and the default SelectionTool both count as having no rule tool.
		domain.setActiveTool(null);
		action.refresh();
		assertFalse(action.isEnabled());
		domain.loadDefaultTool();
		action.refresh();
		assertFalse(action.isEnabled());
		activateRuleFor("x");
		assertFalse(action.isEnabled());
		activateRuleFor("x", "a");
		assertTrue(action.isEnabled());
	}

	@Test
	public void runAppliesTheToolsRuleAndLoadsTheDefaultTool() {
		activateRuleFor("x", "a");
		action.run();
		assertEquals(Arrays.asList("x", "b"), nodes);
		assertSame(domain.getDefaultTool(), domain.getActiveTool());
		// The rule finds solution 2, but nodes has only two entries, so set(2, "b") throws; even
		// so, the default tool must be active afterwards.
		activateRuleFor("x", "y", "a");
		assertThrows(IndexOutOfBoundsException.class, action::run);
		assertSame(domain.getDefaultTool(), domain.getActiveTool());
		// After the viewer's contents are cleared, a newly created action must still run without
		// throwing.
		diagram.getViewer().setContents((EditPart) null);
		action = ApplyRuleAction.createApplyRuleAction(page);
		activateRuleFor("x", "a");
		action.run();
	}

	@Test(expected = IllegalArgumentException.class)
	public void contentsThatAreNoGraphicalEditPartAreRefused() {
		ApplyRuleAction.createApplyRuleAction(ApplyRuleExample.openEditor(new AbstractGraphicalEditPart() {
			protected IFigure createFigure() {
				return new Figure();
			}

			protected void createEditPolicies() {
			}
		}));
	}

	@Test
	public void actionAndMenuAreLabelled() {
		ApplyRuleMenuManager menu = new ApplyRuleMenuManager();
		assertEquals("applyRuleMenu", menu.getId());
		assertEquals("Apply Rule", menu.getMenuText());
		assertEquals("Apply Rule", action.getText());
		assertNotNull(action.getImageDescriptor().getImageData(100));
	}
}
