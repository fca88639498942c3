/*
 * Marker interface extending IViewHolder without adding any members.
 */
package unnamed;

import com.zensazo.android.common.injector.IViewHolder;

public interface AppViewHolder extends IViewHolder{
}
