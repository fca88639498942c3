/*
 * Holds one Section and its parent id, which BaseRoom sets to 0.
 */
package com.vallenix.zebra.live.conan;

import com.vallenix.zebra.live.engine.conan.Section;

public class SectionData  {
    public Section section;    
    public int parentSectionId;
}
