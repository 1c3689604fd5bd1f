/*
 * A GEF request that carries an AbstractRule as well as its type; DiagramEditPart's policy casts
 * the request to this class and reads the rule's solution, and the rule cannot be changed after
 * construction.
 */
package org.eclipse.gmf.runtime.diagram.ui.requests;

import de.tuberlin.emt.common.util.AbstractRule;

import org.eclipse.gef.Request;

/**
 * A request to apply a rule to the diagram; the diagram's edit policy applies the rule it carries.
 */
public class ApplyRuleRequest extends Request {

	private final AbstractRule rule;

	public ApplyRuleRequest(Object type, AbstractRule rule) {
		super(type);
		this.rule = rule;
	}

	public AbstractRule getRule() {
		return rule;
	}
}
