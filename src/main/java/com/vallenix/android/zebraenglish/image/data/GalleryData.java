/*
 * Fixed-capacity array of gallery items with a cursor: addItem fills slots in order from index,
 * while size starts at the full capacity and shrinks only through removeItem.
 */
package com.vallenix.android.zebraenglish.image.data;

import com.zensazo.android.common.data.BaseData;

public class GalleryData extends BaseData {
    private int index;
    private GalleryItem[] items;
    private int size;

    public void addItem(GalleryItem galleryItem) {
        GalleryItem[] galleryItemArr = this.items;
        int i = this.index;
        // Callers must add at most capacity items, since a further call throws
        // ArrayIndexOutOfBoundsException.
        galleryItemArr[i] = galleryItem;
        this.index = i + 1;
    }

    public int getCount() {
        return this.size;
    }

    public int getIndex() {
        return this.index;
    }

    public GalleryItem getItem(int position) {
        return this.items[position];
    }

    public int indexOfItem(GalleryItem galleryItem) {
        for (int i = 0; i < this.size; i++) {
            if (this.items[i].equals(galleryItem)) {
                return i;
            }
        }
        return -1;
    }

    public void removeItem(int position) {
        int size;
        int count = this.size;
        // An empty collection or an out-of-range position returns without any change.
        if (count < 1 || position < 0 || position >= count) {
            return;
        }
        // Shifts each later item one slot left. For example, with size 3, removing 0 makes slot 0
        // take slot 1 and slot 1 take slot 2; size becomes 2 and the last slot keeps its old
        // reference.
        while (true) {
            size = this.size;
            if (position >= size - 1) {
                break;
            }
            GalleryItem[] galleryItemArr = this.items;
            int next = position + 1;
            galleryItemArr[position] = galleryItemArr[next];
            position = next;
        }
        this.size = size - 1;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public GalleryData(int capacity) {
        this.size = capacity;
        this.items = new GalleryItem[capacity];
        this.index = 0;
    }

    public GalleryData() {
    }
}
