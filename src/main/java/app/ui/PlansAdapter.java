/*
 * RecyclerView adapter over GetPlanData rows shown as purchase cards. e inflates plan_cards into a
 * PlanViewHolder tied to the shared PlanClickListener, d fills in the name, the description with
 * its markup stripped and the dollar-prefixed price, and a returns the list size. Tapping a card's
 * buy area looks the plan up through the listener and saves it as JSON under save_plan in the
 * session's preferences.
 */
package app.ui;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.GetPlanData;

import app.calendar.ui.PlanListCallback;

import listeners.PlanClickListener;

import session.PlanTypeToken;
import session.SessionManager;

import java.util.List;

public final class PlansAdapter extends RecyclerView.Adapter {
   public Context context;
   public PlanClickListener listener;
   public List<GetPlanData> plans;

   public PlansAdapter(Context context, List<GetPlanData> plans, PlanClickListener listener) {
      this.context = context;
      this.plans = plans;
      this.listener = listener;
   }

   @Override
   public final int a() {
      return this.plans.size();
   }

   @Override
   public final void d(RecyclerView.ViewHolder holder, int position) {
      PlansAdapter.PlanViewHolder planHolder = (PlansAdapter.PlanViewHolder)holder;
      GetPlanData plan = this.plans.get(position);
      planHolder.headingView.setText(plan.getName());
      // Html.fromHtml renders the markup into styled text, and String.valueOf drops the styling,
      // so tags such as <b> disappear and only their text shows.
      String description = String.valueOf(Html.fromHtml(plan.getDescription()));
      planHolder.descriptionView.setText(description);
      // A price of 4.99 shows as $4.99, appended as is with no currency formatting.
      planHolder.priceView.setText(new StringBuilder("$").append(plan.getPrice()).toString());
   }

   @Override
   public final RecyclerView.ViewHolder e(ViewGroup group) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.plan_cards, group, false);
      return new PlansAdapter.PlanViewHolder(view, this.listener);
   }

   public final class PlanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      public CardView buyCard;
      public TextView descriptionView;
      public TextView headingView;
      public PlanClickListener listener;
      public TextView priceView;

      public PlanViewHolder(View view, PlanClickListener listener) {
         super(view);
         this.buyCard = (CardView)view.findViewById(R.id.card_buy_now);
         this.headingView = (TextView)view.findViewById(R.id.tv_premium_heading);
         this.descriptionView = (TextView)view.findViewById(R.id.tv_premium_desc);
         this.priceView = (TextView)view.findViewById(R.id.tv_plan_price);
         // Only the buy card reacts to clicks; the rest of the row has no handler.
         this.buyCard.setOnClickListener(this);
         this.listener = listener;
      }

      @Override
      public final void onClick(View view) {
         PlanClickListener clickListener = this.listener;
         int position = this.g();
         // The listener must be a PlanListCallback or this cast throws ClassCastException. The
         // plan is taken from that callback's own list at the value of g, not from this adapter's
         // plans.
         PlanListCallback callback = (PlanListCallback)clickListener;
         GetPlanData plan = (GetPlanData)callback.list.get(position);
         StringBuilder message = new StringBuilder("clickedPlans: ");
         message.append(plan.toString());
         Log.d("a", message.toString());
         // Stores the chosen plan as JSON, then reads it back.
         SessionManager session = callback.outer.host.sessionManager;
         String json = new Gson().toJson(plan);
         // apply updates the in-memory preferences at once and writes to disk later, so the read
         // through the same preferences below already sees the saved plan.
         session.editor.putString("save_plan", json);
         session.editor.apply();
         SessionManager savedSession = callback.outer.host.sessionManager;
         GetPlanData savedPlan = (GetPlanData)new Gson().fromJson(savedSession.preferences.getString("save_plan", ""), new PlanTypeToken().type);
      }
   }
}
