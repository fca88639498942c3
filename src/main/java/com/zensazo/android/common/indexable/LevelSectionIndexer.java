package com.zensazo.android.common.indexable;

/**
 * Section lookup for a list with nested sections. The scroller passes its own level, so in the
 * level-2 setup the top bar queries level 2 and its sub-bar level 1.
 */
public interface LevelSectionIndexer {

    /**
     * Objects used to indicate sections in the list at the given level.
     * 
     * @return the section array
     */
    Object[] getSections(int level);

    /**
     * Given a position, return the index of the corresponding section in the sections array.
     * 
     * @param position 位置
     * @return the index of the corresponding section
     */
    int getSectionForPosition(int position);

    /**
     * Given a section index, return the position of that section.
     * 
     * @param index 组索引
     * @return position
     */
    int getPositionForSection(int index);

    /**
     * Given an index, return real position
     * 
     * @param index 组索引
     * @param level 1: 一级组，2: 二级组
     * @param offset 一级偏移
     */
    int getPositionForIndex(int index, int offset, int level);
    
    /**
     * Given the first visible position, return current visible index.
     * 
     * @param firtVisiblePosition first visible position of the list
     */
    int getCurrentSection(int firtVisiblePosition, int level);
    
    /**
     * Get sub section indexer with parent index
     * 
     * @param index parent section index
     */
    LevelSectionIndexer getSubIndexer(int index, int firstVisibleItem, int level);
}
