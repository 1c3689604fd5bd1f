/*
 * Holds image descriptors for icon files looked up beside this class on the class path;
 * createFromFile only builds a descriptor, so a missing file shows up when image data is first
 * requested, not here.
 */
package org.eclipse.gmf.runtime.diagram.ui.actions.internal.l10n;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * The images of the diagram actions, from the icon files beside this class.
 */
public class DiagramUIActionsPluginImages {

	public static final ImageDescriptor DESC_JUST_DO_IT = ImageDescriptor.createFromFile(DiagramUIActionsPluginImages.class, "just_do_it.gif"); //$NON-NLS-1$

	public static final ImageDescriptor DESC_ARRANGE_ALL = ImageDescriptor.createFromFile(DiagramUIActionsPluginImages.class, "arrange_all.gif"); //$NON-NLS-1$

	public static final ImageDescriptor DESC_ARRANGE_ALL_DISABLED = ImageDescriptor.createFromFile(DiagramUIActionsPluginImages.class, "arrange_all_disabled.gif"); //$NON-NLS-1$
}
