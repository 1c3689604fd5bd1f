/*
 * Holds the label and tooltip strings of the apply-rule action and its menu; the static block
 * fills each public field from the messages bundle in this package, matched by field name, when
 * the class first loads.
 */
package org.eclipse.gmf.runtime.diagram.ui.actions.internal.l10n;

import org.eclipse.osgi.util.NLS;

/**
 * The labels and tooltips of the diagram actions, loaded from messages.properties.
 */
public class DiagramUIActionsMessages extends NLS {

	public static String ApplyRuleAction_ActionLabelText;
	public static String ApplyRuleAction_ActionToolTipText;
	public static String ApplyRuleMenuManager_ApplyRule_ActionLabelText;
	public static String ApplyRuleMenuManager_ApplyRule_ActionToolTipText;

	static {
		NLS.initializeMessages(DiagramUIActionsMessages.class.getPackageName() + ".messages", DiagramUIActionsMessages.class); //$NON-NLS-1$
	}
}
