/*
 * Builds arrays of string key-value tracking parameters for a sale course page from two sources:
 * the page arguments and a SaleCourseView. attach must store both before getFrogParams or
 * getCarpParams runs, because every field read goes through Kotlin's uninitialized-property check
 * and throws otherwise. updateArgs swaps only the arguments, and since the getters read the fields
 * afresh for every entry, later calls reflect the new arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.data.SaleCourseArgs;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SaleTrackingParams implements CourseCarpOrFrogParamsUseCase {
    /**
     * The page arguments supply the page key, key-from source, pack ID and recommend ID.
     */
    public SaleCourseArgs saleCourseArgs;
    /**
     * The course view supplies the SKU, SPU, price and membership values for both parameter
     * arrays.
     */
    public SaleCourseView sellUseCase;

    @Override // unnamed.CourseCarpOrFrogParamsUseCase
    @NotNull
    public Pair<String, String>[] getFrogParams() {
        SaleCourseView sellUseCase;
        SaleCourseView sellUseCase2;
        SaleCourseArgs saleCourseArgs;
        SaleCourseArgs saleCourseArgs2;
        SaleCourseView sellUseCase3;
        SaleCourseView sellUseCase4;
        SaleCourseView sellUseCase5;
        SaleCourseView sellUseCase6;
        SaleCourseView sellUseCase7;
        SaleCourseView sellUseCase8;
        SaleCourseView sellUseCase9;
        SaleCourseView sellUseCase10;
        SaleCourseView sellUseCase11;
        SaleCourseView sellUseCase12;
        SaleCourseView sellUseCase13;
        SaleCourseView sellUseCase14;
        SaleCourseView sellUseCase15;
        SaleCourseView sellUseCase16;
        SaleCourseArgs saleCourseArgs3;
        String str;
        SaleCourseView sellUseCase17;
        SaleCourseArgs saleCourseArgs4;
        // The array holds exactly 23 entries, indexes 0 to 22, and every one is filled below;
        // adding a key means growing this size.
        Pair<String, String>[] pairArr = new Pair[23];
        SaleCourseView sellUseCase18 = this.sellUseCase;
        if (sellUseCase18 == null) {
            // Kotlin's throwUninitializedPropertyAccessException always throws, so the null
            // assignment after it never runs; the same guard repeats before every field read
            // below.
            Intrinsics.throwUninitializedPropertyAccessException("sellUseCase");
            sellUseCase = null;
        } else {
            sellUseCase = sellUseCase18;
        }
        // String.valueOf renders the SKU as text; for example, a SKU of 1024 becomes "1024".
        pairArr[0] = new Pair<>("skuid", String.valueOf(sellUseCase.getSkuId2()));
        SaleCourseView sellUseCase19 = this.sellUseCase;
        if (sellUseCase19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sellUseCase");
            sellUseCase2 = null;
        } else {
            sellUseCase2 = sellUseCase19;
        }
        // commodityid and spuid at index 7 both carry getPediaSpuId, so the two keys always hold
        // the same value.
        pairArr[1] = new Pair<>("commodityid", String.valueOf(sellUseCase2.getPediaSpuId()));
        SaleCourseArgs saleCourseArgs5 = this.saleCourseArgs;
        if (saleCourseArgs5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saleCourseArgs");
            saleCourseArgs = null;
        } else {
            saleCourseArgs = saleCourseArgs5;
        }
        // Page key and key-from come from the arguments, so they follow the latest updateArgs
        // call.
        pairArr[2] = new Pair<>("pageid", String.valueOf(saleCourseArgs.getPageKey()));
        SaleCourseArgs saleCourseArgs6 = this.saleCourseArgs;
        if (saleCourseArgs6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saleCourseArgs");
            saleCourseArgs2 = null;
        } else {
            saleCourseArgs2 = saleCourseArgs6;
        }
        // keyfrom reads the arguments field afresh as well, so within one call it and pageid come
        // from the same arguments object.
        pairArr[3] = new Pair<>("keyfrom", String.valueOf(saleCourseArgs2.getKeyFrom()));
        SaleCourseView sellUseCase20 = this.sellUseCase;
        if (sellUseCase20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sellUseCase");
            sellUseCase3 = null;
        } else {
            sellUseCase3 = sellUseCase20;
        }
        // The name and the two prices at indexes 4 to 6 are passed unconverted, as their getters
        // already return Strings.
        pairArr[4] = new Pair<>("spuname", sellUseCase3.getPediaSpuName());
        SaleCourseView sellUseCase21 = this.sellUseCase;
        if (sellUseCase21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sellUseCase");
            sellUseCase4 = null;
        } else {
            sellUseCase4 = sellUseCase21;
        }
        pairArr[5] = new Pair<>("price", sellUseCase4.getPediaOriginPrice());
        SaleCourseView sellUseCase22 = this.sellUseCase;
        if (sellUseCase22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sellUseCase");
            sellUseCase5 = null;
        } else {
            sellUseCase5 = sellUseCase22;
        }
        // discountprice holds the value exactly as getPediaDiscountPrice returns it, with no
        // formatting applied here.
        pairArr[6] = new Pair<>("discountprice", sellUseCase5.getPediaDiscountPrice());
        SaleCourseView sellUseCase23 = this.sellUseCase;
        if (sellUseCase23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sellUseCase");
            sellUseCase6 = null;
        } else {
            sellUseCase6 = sellUseCase23;
        }
        pairArr[7] = new Pair<>("spuid", String.valueOf(sellUseCase6.getPediaSpuId()));
        SaleCourseView sellUseCase24 = this.sellUseCase;
        if (sellUseCase24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sellUseCase");
            sellUseCase7 = null;
        } else {
            sellUseCase7 = sellUseCase24;
        }
        // original_price repeats price at index 5, and sell_price below repeats discountprice at
        // index 6, each from the same getter.
        pairArr[8] = new Pair<>("original_price", sellUseCase7.getPediaOriginPrice());
        SaleCourseView sellUseCase25 = this.sellUseCase;
        if (sellUseCase25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sellUseCase");
            sellUseCase8 = null;
        } else {
            sellUseCase8 = sellUseCase25;
        }
        pairArr[9] = new Pair<>("sell_price", sellUseCase8.getPediaDiscountPrice());
        // This is a fixed value, so every frog array names the sale page as its channel.
        pairArr[10] = new Pair<>("channelid", "salepage");
        SaleCourseView sellUseCase26 = this.sellUseCase;
        if (sellUseCase26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sellUseCase");
            sellUseCase9 = null;
        } else {
            sellUseCase9 = sellUseCase26;
        }
        // Indexes 11 to 17 describe the membership offer, apart from the constant pagepattern at
        // index 14.
        pairArr[11] = new Pair<>("memberpageID", String.valueOf(sellUseCase9.getVipPageId()));
        SaleCourseView sellUseCase27 = this.sellUseCase;
        if (sellUseCase27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sellUseCase");
            sellUseCase10 = null;
        } else {
            sellUseCase10 = sellUseCase27;
        }
        // buymode and memberbutton are converted with String.valueOf, while memberprice and
        // memberskuname below are used as returned.
        pairArr[12] = new Pair<>("buymode", String.valueOf(sellUseCase10.getBuyMode()));
        SaleCourseView sellUseCase28 = this.sellUseCase;
        if (sellUseCase28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sellUseCase");
            sellUseCase11 = null;
        } else {
            sellUseCase11 = sellUseCase28;
        }
        pairArr[13] = new Pair<>("memberbutton", String.valueOf(sellUseCase11.getMemberButtonType()));
        // The page pattern is the constant "1", independent of both the view and the arguments.
        pairArr[14] = new Pair<>("pagepattern", "1");
        SaleCourseView sellUseCase29 = this.sellUseCase;
        if (sellUseCase29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sellUseCase");
            sellUseCase12 = null;
        } else {
            sellUseCase12 = sellUseCase29;
        }
        // memberspu comes from getVipSpuId, which is separate from the course SPU at indexes 1 and
        // 7.
        pairArr[15] = new Pair<>("memberspu", String.valueOf(sellUseCase12.getVipSpuId()));
        SaleCourseView sellUseCase30 = this.sellUseCase;
        if (sellUseCase30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sellUseCase");
            sellUseCase13 = null;
        } else {
            sellUseCase13 = sellUseCase30;
        }
        pairArr[16] = new Pair<>("memberprice", sellUseCase13.getVipDiscountPrice());
        SaleCourseView sellUseCase31 = this.sellUseCase;
        if (sellUseCase31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sellUseCase");
            sellUseCase14 = null;
        } else {
            sellUseCase14 = sellUseCase31;
        }
        pairArr[17] = new Pair<>("memberskuname", sellUseCase14.getVipName());
        SaleCourseView sellUseCase32 = this.sellUseCase;
        if (sellUseCase32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sellUseCase");
            sellUseCase15 = null;
        } else {
            sellUseCase15 = sellUseCase32;
        }
        // skuname uses getPediaName, while spuname at index 4 uses getPediaSpuName.
        pairArr[18] = new Pair<>("skuname", sellUseCase15.getPediaName());
        SaleCourseArgs saleCourseArgs7 = this.saleCourseArgs;
        if (saleCourseArgs7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saleCourseArgs");
            saleCourseArgs3 = null;
        } else {
            saleCourseArgs3 = saleCourseArgs7;
        }
        // The pack ID comes from the arguments; actualPrice and period after it come from the view
        // and are turned into text.
        pairArr[19] = new Pair<>("packid", String.valueOf(saleCourseArgs3.getPackId()));
        SaleCourseView sellUseCase33 = this.sellUseCase;
        if (sellUseCase33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sellUseCase");
            sellUseCase16 = null;
        } else {
            sellUseCase16 = sellUseCase33;
        }
        // actualPrice is converted to text, unlike the price and discountprice strings at indexes
        // 5 and 6.
        pairArr[20] = new Pair<>("actualPrice", String.valueOf(sellUseCase16.getActualPrice()));
        SaleCourseView sellUseCase34 = this.sellUseCase;
        if (sellUseCase34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sellUseCase");
            sellUseCase17 = null;
        } else {
            sellUseCase17 = sellUseCase34;
        }
        // period is the last entry taken from the view; index 22 returns to the arguments.
        pairArr[21] = new Pair<>("period", String.valueOf(sellUseCase17.getPeriod()));
        SaleCourseArgs saleCourseArgs8 = this.saleCourseArgs;
        if (saleCourseArgs8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saleCourseArgs");
            saleCourseArgs4 = null;
        } else {
            saleCourseArgs4 = saleCourseArgs8;
        }
        // A missing recommend ID becomes an empty string, so index 22 never holds null.
        String recommendId = saleCourseArgs4.getRecommendId();
        if (recommendId != null) {
            str = recommendId;
        } else {
            str = "";
        }
        pairArr[22] = new Pair<>("recommendid", str);
        return pairArr;
    }

    @Override // unnamed.CourseCarpOrFrogParamsUseCase
    @NotNull
    public Pair<String, String>[] getCarpParams() {
        SaleCourseView sellUseCase;
        SaleCourseView sellUseCase2;
        SaleCourseArgs saleCourseArgs;
        SaleCourseView sellUseCase3;
        // This array has five entries with camelCase keys, unlike the lowercase keys of the frog
        // array; indexes 0 to 3 mirror skuid, spuid, pageid and spuname.
        Pair<String, String>[] pairArr = new Pair[5];
        SaleCourseView sellUseCase4 = this.sellUseCase;
        SaleCourseView sellUseCase5 = null;
        if (sellUseCase4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sellUseCase");
            sellUseCase = null;
        } else {
            sellUseCase = sellUseCase4;
        }
        // This uses the same getter as frog index 0, so both arrays report one SKU for the same
        // view.
        pairArr[0] = new Pair<>("skuId", String.valueOf(sellUseCase.getSkuId2()));
        SaleCourseView sellUseCase6 = this.sellUseCase;
        if (sellUseCase6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sellUseCase");
            sellUseCase2 = null;
        } else {
            sellUseCase2 = sellUseCase6;
        }
        // spuId matches frog indexes 1 and 7; all three come from getPediaSpuId.
        pairArr[1] = new Pair<>("spuId", String.valueOf(sellUseCase2.getPediaSpuId()));
        SaleCourseArgs saleCourseArgs2 = this.saleCourseArgs;
        if (saleCourseArgs2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saleCourseArgs");
            saleCourseArgs = null;
        } else {
            saleCourseArgs = saleCourseArgs2;
        }
        // pageId reads the current arguments, so it matches the frog array's pageid when both are
        // built with no updateArgs call between them.
        pairArr[2] = new Pair<>("pageId", String.valueOf(saleCourseArgs.getPageKey()));
        SaleCourseView sellUseCase7 = this.sellUseCase;
        if (sellUseCase7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sellUseCase");
            sellUseCase3 = null;
        } else {
            sellUseCase3 = sellUseCase7;
        }
        // name carries the SPU name, the same value as frog spuname at index 4.
        pairArr[3] = new Pair<>("name", sellUseCase3.getPediaSpuName());
        StringBuilder builder = new StringBuilder();
        SaleCourseView sellUseCase8 = this.sellUseCase;
        if (sellUseCase8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sellUseCase");
            throw null;
        } else {
            sellUseCase5 = sellUseCase8;
        }
        builder.append(sellUseCase5);
        builder.append(".vipStatus");
        pairArr[4] = new Pair<>("vipStatus", builder.toString());
        return pairArr;
    }

    @Override // unnamed.CourseCarpOrFrogParamsUseCase
    public void updateArgs(@NotNull SaleCourseArgs saleCourseArgs) {
        // This replaces the arguments but keeps the attached view, so a view must already be
        // attached for the getters to work.
        this.saleCourseArgs = saleCourseArgs;
    }

    @Override // unnamed.CourseCarpOrFrogParamsUseCase
    public void attach(@NotNull SaleCourseArgs saleCourseArgs, @NotNull SaleCourseView sellUseCase) {
        // Both arguments are null-checked before either field is written, so a failed check leaves
        // the earlier pair in place.
        Intrinsics.checkNotNullParameter(saleCourseArgs, "saleCourseArgs");
        Intrinsics.checkNotNullParameter(sellUseCase, "sellUseCase");
        this.saleCourseArgs = saleCourseArgs;
        // Both fields are set together, so after attach every guard in the getters passes.
        this.sellUseCase = sellUseCase;
    }
}
