/*
 * A SelectionTool that adds only a fixed rule; the tests expect the apply-rule action to be
 * enabled only while such a tool with a solvable rule is active.
 */
package org.eclipse.gmf.runtime.diagram.ui.tools;

import de.tuberlin.emt.common.util.AbstractRule;

import org.eclipse.gef.tools.SelectionTool;

/**
 * The tool that an editor makes active with the rule to apply.
 */
public class RuleApplicationTool extends SelectionTool {

	private final AbstractRule rule;

	public RuleApplicationTool(AbstractRule rule) {
		this.rule = rule;
	}

	public AbstractRule getRule() {
		return rule;
	}
}
