/*
 * Empty f_2 subtype whose class MarkdownPlugin uses as the key for h6.a_2(2) and ListItemRenderer.
 */
package app.markdown;

import b9.f_2;

public final class ListItemNode extends f_2 {
    
}
