// Stand-in for Minecraft's DefaultedList: a fixed-size list.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> list;
    private class_2371(List<E> list) { this.list = list; }
    public static <E> class_2371<E> ofSize(int size, E fill) { return new class_2371<>(new ArrayList<>(Collections.nCopies(size, fill))); }
    @Override public E get(int i) { return list.get(i); }
    /**
     * Accepts null, unlike Minecraft's DefaultedList, which rejects it.
     */
    @Override public E set(int i, E e) { return list.set(i, e); }
    @Override public int size() { return list.size(); }
}
