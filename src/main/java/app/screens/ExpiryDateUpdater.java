/*
 * Fills the subscription screen once its fragment is attached. If a first plan exists, it shows
 * that plan's expiry date, records the plan id on the owning fragment, shows progress and starts a
 * subscription fetch. It then loads the banner image and, if a first description exists, splits it
 * into the rows of the plan-details list. It works on the owner's shared fields, so the owner must
 * set `plans` and `descriptions` before this runs.
 */
package app.screens;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import constants.AppConstants;
import app.plans.PlanDetailsAdapter;
import com.bumptech.glide.Glide;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.kotlin.datamodel.SubscriptionHistory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class ExpiryDateUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Fragment whose binding, plan lists and selected plan id this lambda reads and writes.
     */
    public final SubscriptionFragment2 owner;

    public ExpiryDateUpdater(SubscriptionFragment2 owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * Takes the attached context, which supplies the localized "expires on" prefix and Glide's
     * lifecycle scope. A malformed end date throws ParseException before the plan id is stored or
     * the fetch starts.
     */
    private void a(Context var1) throws ParseException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(var1, "$this$checkIfFragmentAttached");
        List var4 = this.owner.plans;
        SubscriptionHistory var5;
        Date var6;
        // getOrNull checks that the list has a first element and that it is not null, so an empty
        // plan list skips the expiry text and the fetch.
        if (kotlin.collections.CollectionsKt.getOrNull(var4, 0) != null) {
            var5 = (SubscriptionHistory) this.owner.plans.get(0);
            // The server end date must match yyyy-MM-dd. It is re-formatted as day, short month
            // name and year, and the month name follows the device's default locale.
            var6 = (new SimpleDateFormat("yyyy-MM-dd")).parse(var5.getEnd_date());
            String var3 = (new SimpleDateFormat("dd MMM yyyy")).format(var6);
            this.owner.getBinding().expiryDateText.setText(var1.getString(R.string.expires_on) + " " + var3);
            // The plan id is stored before fetchSubscription runs, which lets the fetch and later
            // payment steps pick up this plan.
            this.owner.selectedPlanId = var5.getId();
            this.owner.showProgress();
            this.owner.fetchSubscription();
            AppConstants.log("CheckTheId", "ok", this.owner.selectedPlanId);
        }

        // The banner is loaded on every call, whether or not any plans exist.
        Glide.with(var1).load(AppConstants.bannerImage).into(this.owner.getBinding().planImage);
        var4 = this.owner.descriptions;
        if (kotlin.collections.CollectionsKt.getOrNull(var4, 0) != null) {
            PlanDetailsAdapter var7 = new PlanDetailsAdapter();
            this.owner.getBinding().planDetailsList.setAdapter(var7);
            this.owner.getBinding().planDetailsList.setHasFixedSize(false);
            Spanned var8 = Html.fromHtml((String) this.owner.descriptions.get(0));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(var8, "fromHtml");
            // The description is treated as HTML and its plain text is split on commas into one
            // row each, so "Ad free,Offline" gives two rows. A limit of 0 means every comma
            // splits.
            var7.details = kotlin.jvm.internal.TypeIntrinsics.asMutableList(kotlin.text.StringsKt.split(var8, new String[]{","}, false, 0));
            var7.notifyDataSetChanged();
        }

    }

    @Override
    public final Object invoke(Object var1) {
        try {
            // The Function1 contract cannot declare ParseException, so the checked exception is
            // rethrown as-is rather than wrapped, and callers see the original parse error.
            this.a((Context) var1);
        } catch (ParseException e) {
            throw ExpiryDateUpdater.<RuntimeException>sneakyThrow(e);
        }
        return kotlin.Unit.INSTANCE;
    }

    // Rethrows the parse error unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
