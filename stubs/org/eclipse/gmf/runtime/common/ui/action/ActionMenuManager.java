// Stand-in for the diagram runtime's ActionMenuManager.
package org.eclipse.gmf.runtime.common.ui.action;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;

public class ActionMenuManager extends MenuManager {

	/**
	 * Ignores retargetLastAction, unlike GMF's ActionMenuManager.
	 */
	public ActionMenuManager(String id, IAction action, boolean retargetLastAction) {
		super(action.getText(), action.getImageDescriptor(), id);
	}
}
