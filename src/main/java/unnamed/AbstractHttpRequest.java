/*
 * Holds a request entity and reports it as the root, reports a leaf only when the first Expect
 * header equals "100-continue" in any case, and on clone replaces the clone's entity with
 * TimeZoneState.copy of this one.
 */
package unnamed;

public abstract class AbstractHttpRequest extends BaseHttpRequest implements TreeNode2 {

    public StreamableEntity entity;

    @Override
    public StreamableEntity getRoot() {
        return this.entity;
    }

    @Override
    public boolean isLeaf() {
        final NamedHeaderValue expect = headers.getFirstHeader("Expect");
        return expect != null && "100-continue".equalsIgnoreCase(expect.getValue());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        final AbstractHttpRequest clone = (AbstractHttpRequest) super.clone();
        // A null entity is left null in the clone and is not passed to TimeZoneState.copy.
        if (this.entity != null) {
            clone.entity = (StreamableEntity) TimeZoneState.copy(this.entity);
        }
        return clone;
    }

}
