package unnamed;

import java.util.ListIterator;

/** ListIterator接口回调 */
public interface ListIteratorProcessor {

    /**
     * 回调给外部使用
     *
     * @param iterator 传入一个List迭代器
     */
    void process(ListIterator<ScopeCallback> iterator);
}
