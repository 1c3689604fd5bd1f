package org.eclipse.gmf.runtime.diagram.ui.actions.internal;

import de.tuberlin.emt.common.util.AbstractRule;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.Tool;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.ui.actions.DiagramAction;
import org.eclipse.gmf.runtime.diagram.ui.actions.internal.l10n.DiagramUIActionsMessages;
import org.eclipse.gmf.runtime.diagram.ui.actions.internal.l10n.DiagramUIActionsPluginImages;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.ApplyRuleRequest;
import org.eclipse.gmf.runtime.diagram.ui.tools.RuleApplicationTool;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * An action that applies the rule of the active rule application tool
 * to the diagram.
 * 
 */
public class ApplyRuleAction
    extends DiagramAction
{

	private AbstractRule rule;
	private EditPart rootEditPart;

	/**
	 * Do not use this constructor to create the action.  Use the create method.
	 * @param workbenchPage the workbench page.
	 */
	public ApplyRuleAction(IWorkbenchPage workbenchPage) {
        super(workbenchPage);
        
        // The root edit part is captured once, from the workbench selection at construction time,
        // and is used for every later command. This throws if the first selected element's diagram
        // contents are not an IGraphicalEditPart.
        rootEditPart = getDiagramRootEditPart();
    }

    /**
     * @see org.eclipse.gmf.runtime.diagram.ui.actions.DiagramAction#getTargetRequest()
     */
    protected Request getTargetRequest() {
        // A new request is built on every call so that it carries the rule most recently set by
        // doRun.
        return createTargetRequest();
    }

    /**
     * @see org.eclipse.gmf.runtime.diagram.ui.actions.DiagramAction#createTargetRequest()
     */
    protected Request createTargetRequest() {
        // The action id becomes the request type. The rule is null until doRun assigns it.
        return new ApplyRuleRequest(this.getId(),rule);
    }

    /**
     * @see org.eclipse.gmf.runtime.diagram.ui.actions.DiagramAction#getCommand()
     */
    protected Command getCommand() {
        // The command is asked of the diagram root, not of the selected parts, which is why
        // selection changes are not tracked.
        return rootEditPart == null ? null : rootEditPart.getCommand(getTargetRequest());
    }

    /**
     * @see org.eclipse.gmf.runtime.diagram.ui.actions.DiagramAction#isSelectionListener()
     */
    protected boolean isSelectionListener() {
        return false;
    }

    /**
     * Creates a new instance of ApplyRuleAction
     *
     * @param workbenchPage the workbench page.
     * @return a new <code>ApplyRuleAction</code> instance
     */
    static public ApplyRuleAction createApplyRuleAction(IWorkbenchPage workbenchPage) {

        ApplyRuleAction action = new ApplyRuleAction(workbenchPage);

        // This id also serves as the ApplyRuleRequest type, so edit policies match on it.
        action.setId("performEditorOperationAction"); //$NON-NLS-1$
        action.setText(DiagramUIActionsMessages.ApplyRuleAction_ActionLabelText);
        action.setToolTipText(DiagramUIActionsMessages.ApplyRuleAction_ActionToolTipText);
        action.setImageDescriptor(DiagramUIActionsPluginImages.DESC_JUST_DO_IT);
        action.setDisabledImageDescriptor(DiagramUIActionsPluginImages.DESC_JUST_DO_IT);
        action.setHoverImageDescriptor(DiagramUIActionsPluginImages.DESC_JUST_DO_IT);

        return action;
    }

    /**
     * Enabled only while a rule application tool is active and its rule has a solution.
     */
    protected boolean calculateEnabled() {
    	Tool activeTool = getActiveTool();
    	if (activeTool == null){
    		return false;
    	}
    	if (activeTool instanceof RuleApplicationTool){
    		// The action is enabled only once the tool's rule has found a solution.
    		if (((RuleApplicationTool) activeTool).getRule().getSolution()!= null){
    			return true;
    		} else {
    			return false;
    		}
    	}
    	return false;
    }
    
    protected void doRun(IProgressMonitor progressMonitor) {
    	try {
    		// This assumes the active tool is a RuleApplicationTool, which calculateEnabled
    		// requires before the action can run.
    		this.rule = ((RuleApplicationTool) getActiveTool()).getRule();
    		
    		super.doRun(progressMonitor);
    		
    	} finally {
    		
    		// This runs in finally so that the rule tool is dropped and the default tool restored
    		// even when the command fails.
    		getActiveTool().deactivate();
    		loadDefaultTool();
    	}
    }
    
    private Tool getActiveTool(){
    	GraphicalViewer viewer = getDiagramGraphicalViewer();
    	
    	if (viewer == null)
    		return null;
    	
    	EditDomain domain = viewer.getEditDomain();
		return domain.getActiveTool();
    }
    
    private void loadDefaultTool(){
    	GraphicalViewer viewer = getDiagramGraphicalViewer();
    	
    	if (viewer != null){
    		EditDomain domain = viewer.getEditDomain();
    		domain.loadDefaultTool();
    	}
    }
    
    /*
     * Returns the root contents edit part of the diagram holding the current selection.
     */
	private EditPart getDiagramRootEditPart() {
        Object selection = PlatformUI
        .getWorkbench().getActiveWorkbenchWindow().getActivePage()
        .getSelection();
        // Without a selected EditPart there is no root; else the lookup climbs to the contents
        // of its root.
        if (!(selection instanceof StructuredSelection s && s.getFirstElement() instanceof EditPart first))
            return null;
        Object contents = first.getRoot().getContents();
        if (!(contents instanceof IGraphicalEditPart))
            throw new IllegalArgumentException("Selected element '" + contents + "' is not an IGraphicalEditPart.");

        return ((IGraphicalEditPart) contents).getRoot()
            .getContents();
    }        
}
