/*
 * Builds the "applyRuleMenu" menu manager, whose visible entry is a private action that carries
 * only a label, tooltip and images; the manager passes that action and a true flag to
 * ActionMenuManager, which decides how the menu and its items are shown.
 */
package org.eclipse.gmf.runtime.diagram.ui.actions.internal;

import org.eclipse.gmf.runtime.common.ui.action.ActionMenuManager;
import org.eclipse.gmf.runtime.diagram.ui.actions.internal.l10n.DiagramUIActionsMessages;
import org.eclipse.gmf.runtime.diagram.ui.actions.internal.l10n.DiagramUIActionsPluginImages;
import org.eclipse.jface.action.Action;

public class ApplyRuleMenuManager extends ActionMenuManager {
private static class ApplyRuleMenuAction
    extends Action {
    /**
     * Creates a new instance of ApplyRuleMenuAction
     */
    public ApplyRuleMenuAction() {
        setText(DiagramUIActionsMessages.ApplyRuleMenuManager_ApplyRule_ActionLabelText);
        setToolTipText(DiagramUIActionsMessages.ApplyRuleMenuManager_ApplyRule_ActionToolTipText);
        // Reuses the arrange-all icons, with a distinct image for the disabled state.
        setImageDescriptor(DiagramUIActionsPluginImages.DESC_ARRANGE_ALL);
        setDisabledImageDescriptor(DiagramUIActionsPluginImages.DESC_ARRANGE_ALL_DISABLED);
        setHoverImageDescriptor(DiagramUIActionsPluginImages.DESC_ARRANGE_ALL);
    }
}
    /**
     * Creates a new instance of <code>ApplyRuleMenuManager</code>.
     */
    public ApplyRuleMenuManager() {
        // Each manager gets its own new ApplyRuleMenuAction instance.
        super("applyRuleMenu", new ApplyRuleMenuAction(), true); //$NON-NLS-1$
    }
}
