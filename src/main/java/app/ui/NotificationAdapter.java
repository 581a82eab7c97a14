/*
 * RecyclerView adapter over NotificationModel rows. e inflates notification_layout into a holder
 * that finds the title view, d sets the title for the position and attaches a
 * NotificationClickListener, and a returns the list size.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.NotificationModel;

import java.util.ArrayList;

public final class NotificationAdapter extends RecyclerView.Adapter {
   public Context context;
   public ArrayList<NotificationModel> notifications;

   public NotificationAdapter(Context context, ArrayList<NotificationModel> notifications) {
      this.context = context;
      this.notifications = notifications;
   }

   @Override
   public final int a() {
      return this.notifications.size();
   }

   @Override
   public final void d(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
      NotificationAdapter.NotificationViewHolder notificationHolder = (NotificationAdapter.NotificationViewHolder)holder;
      NotificationModel model = this.notifications.get(position);
      notificationHolder.titleView.setText(model.getTitle());
      Log.d("a", "okazzz hi: " + model.getFeedId());
      // Each bind builds a new listener that captures the position at that moment. A click then
      // reads whatever entry sits at that index in notifications when the click happens.
      notificationHolder.w.setOnClickListener(new NotificationClickListener(this, position));
   }

   @Override
   public final RecyclerView.ViewHolder e(ViewGroup group) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.notification_layout, group, false);
      return new NotificationAdapter.NotificationViewHolder(view);
   }

   public final class NotificationViewHolder extends RecyclerView.ViewHolder {
      public TextView titleView;

      public NotificationViewHolder(View view) {
         super(view);
         this.titleView = (TextView)view.findViewById(R.id.notificationText);
      }
   }
}
