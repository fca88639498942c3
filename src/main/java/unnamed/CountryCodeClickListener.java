/*
 * Handles a tap on one country-code row. It recolours the row's country name and code labels to a
 * single colour resource, then passes the tapped view, the region's data and the row position to
 * the item's click callback, if one is set. The item, region and position are fixed at
 * construction, so one listener instance serves exactly one row.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.login.phone.country.code.CountryCodeItem;
import com.vallenix.android.zebraenglish.login.phone.country.code.CountryRegionVo;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeClickListener implements View.OnClickListener {
  public final CountryCodeItem item;
  public final CountryRegionVo regionVo;
  public final int position;

  public CountryCodeClickListener(CountryCodeItem countryCodeItem, CountryRegionVo countryRegionVo, int position) {
    this.item = countryCodeItem;
    this.regionVo = countryRegionVo;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    CountryCodeItem countryCodeItem = this.item;
    CountryRegionVo countryRegionVo = this.regionVo;
    int i = this.position;
    // A null item or region throws a NullPointerException here, before any label is recoloured.
    Intrinsics.checkNotNullParameter(countryCodeItem, "this$0");
    Intrinsics.checkNotNullParameter(countryRegionVo, "$countryRegionVo");
    TextView textView = countryCodeItem.binding.countryName;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.countryName");
    // Both labels get the same colour, so after the tap the name and code always match each other.
    int colorRes = R.color.text_129;
    Context context = textView.getContext();
    // The colour is applied only when the view has a context with resources; otherwise that label
    // keeps its old colour and the click still goes on to the callback.
    if (context != null) {
      Resources resources = context.getResources();
      if (resources != null) {
        textView.setTextColor(resources.getColor(colorRes));
      }
    }
    TextView textView2 = countryCodeItem.binding.countryCode;
    Intrinsics.checkNotNullExpressionValue(textView2, "binding.countryCode");
    Context context2 = textView2.getContext();
    if (context2 != null) {
      Resources resources = context2.getResources();
      if (resources != null) {
        textView2.setTextColor(resources.getColor(colorRes));
      }
    }
    // The callback is optional; with none set, a tap only recolours the labels.
    Function3 onItemClick = countryCodeItem.getOnClick();
    if (onItemClick != null) {
      Intrinsics.checkNotNullExpressionValue(view, "it");
      onItemClick.invoke(view, countryRegionVo.getCountryRegionData(), Integer.valueOf(i));
    }
  }
}
