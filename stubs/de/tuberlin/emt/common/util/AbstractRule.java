// Stand-in for the transformation library's AbstractRule.
package de.tuberlin.emt.common.util;

public abstract class AbstractRule {

	/** The match that this rule found in the diagram, or null. */
	public abstract Object getSolution();
}
