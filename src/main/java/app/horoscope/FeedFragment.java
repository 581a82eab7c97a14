/*
 * Shows a paged list of feed items fetched with Volley and sends the back press through an
 * interstitial ad. onCreateView binds the layout, registers the refresh receiver, starts an ad
 * load and requests the first page. Each fetchFeeds response appends the parsed items to feeds and
 * stores next_page_url and total, which pick and bound the next request. While the first page
 * loads with a network up, a random quote overlay covers the list until showFeeds or showRetry
 * replaces it. The static interstitialAd is filled by FeedAdLoadCallback and read by the back
 * handler, which pops the back stack either directly or after the ad.
 */
package app.horoscope;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import constants.AppConstants;

import adapters.FeedsAdapter;


import session.SessionManager;

import binding.FeedBinding;
import binding.QuoteDialogBinding;
import binding.RetryBinding;
import binding.TitleBarBinding;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.FeedsData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedFragment extends Fragment
{
	public FeedBinding binding;
	/**
	 * Grows across pages because every parsed item is appended here. The adapter is pointed at
	 * this same list after each response.
	 */
	public ArrayList<FeedsData> feeds = new ArrayList<>();
	public RecyclerView feedsRecycler;
	public FeedsAdapter feedAdapter;
	/**
	 * Both start at 0 and are passed to fetchFeeds, which stops once the page argument exceeds the
	 * total. totalFeeds is overwritten from each response's "total".
	 */
	public int currentPage;
	public int totalFeeds;
	public SessionManager sessionManager;
	/**
	 * Null selects the first-page endpoint. After each response it holds the server's
	 * next_page_url.
	 */
	public String nextPageUrl = null;
	public Random random = new Random();
	public String[] quotes;
	/**
	 * Static, so one loaded ad is shared by all instances. FeedAdLoadCallback and
	 * InterstitialCallback write it, and the back handler reads it.
	 */
	public static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
	public com.android.volley.RequestQueue requestQueue;
	/**
	 * Refreshes the list when the local "notifyWholeApp" broadcast arrives. It is registered in
	 * onCreateView and unregistered in onDestroyView.
	 */
	public BroadcastReceiver notifyReceiver = new BroadcastReceiver()
	{
		@Override
		@SuppressLint("NotifyDataSetChanged")
		public final void onReceive(final Context context, final Intent intent)
		{
			FeedFragment.this.feedAdapter.notifyDataSetChanged();
		}
	};
	
	/**
	 * The result reaches interstitialAd through FeedAdLoadCallback. Nothing is requested while getActivity()
	 * returns null.
	 */
	public final void loadInterstitialAd()
	{
		final com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
		if (this.getActivity() != null)
		{
			com.google.android.gms.ads.interstitial.InterstitialAd.load(this.getActivity(), AppConstants.interstitialAdUnitId, adRequest,
					new FeedAdLoadCallback());
		}
		else
		{
			AppConstants.log("AdCheckerIsHere", "GetActivity", "NULL");
		}
	}
	
	@Override
	public final View onCreateView(final LayoutInflater layoutInflater,
							 final ViewGroup viewGroup,
							 final Bundle bundle)
	{
		final View inflate = getLayoutInflater().inflate(R.layout.fragment_feed, null, false);
		// Each required child is looked up in order. The first one missing sets id to its resource
		// and falls through to the NullPointerException that names it.
		final int id;
		if ((Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate,
				R.id.btnRetry) == null)
		{
			id = R.id.btnRetry;
		}
		else
		{
			final View viewById = androidx.viewbinding.ViewBindings.findChildViewById(inflate,
					R.id.feed);
			if (viewById == null)
			{
				id = R.id.feed;
			}
			else
			{
				final TitleBarBinding bind = TitleBarBinding.bind(viewById);
				final RecyclerView feedsRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(
						inflate, R.id.feeds_recycler);
				if (feedsRecycler == null)
				{
					id = R.id.feeds_recycler;
				}
				else if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(
						inflate, R.id.linTryAgain) == null)
				{
					id = R.id.linTryAgain;
				}
				else
				{
					final NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(
							inflate, R.id.nestedScrollView);
					if (scrollView == null)
					{
						id = R.id.nestedScrollView;
					}
					else
					{
						final View viewById2 = androidx.viewbinding.ViewBindings.findChildViewById(inflate,
								R.id.noInternet);
						if (viewById2 == null)
						{
							id = R.id.noInternet;
						}
						else
						{
							final RetryBinding bind2 = RetryBinding.bind(viewById2);
							ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(
									inflate, R.id.progressbar);
							if (progressBar == null)
							{
								id = R.id.progressbar;
							}
							else
							{
								final View viewById3 = androidx.viewbinding.ViewBindings.findChildViewById(inflate,
										R.id.quotes);
								if (viewById3 == null)
								{
									id = R.id.quotes;
								}
								else
								{
									binding = new FeedBinding((RelativeLayout) inflate, bind,
											feedsRecycler, scrollView, bind2, progressBar,
											QuoteDialogBinding.bind(viewById3));
									// sessionManager is created only when getActivity() is non-null. The
									// back handler and the request headers both read it.
									if (getActivity() != null)
									{
										sessionManager = new SessionManager(getActivity());
									}
									binding.feed.shareBtn.setVisibility(View.GONE);
									binding.feed.titleName.setText(R.string.strings_feeds);
									this.feedsRecycler = binding.feedsRecycler;
									quotes = getResources().getStringArray(R.array.quotes);
									androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.requireContext())
											.registerReceiver(notifyReceiver, new IntentFilter("notifyWholeApp"));
									final FragmentActivity activity = this.getActivity();
									// The adapter starts on a separate empty list. The response
									// handler later sets adapter.feeds to this.feeds.
									final ArrayList<FeedsData> feeds = new ArrayList<>();
									feedAdapter = new FeedsAdapter(activity, feeds);
									RecyclerView list = this.feedsRecycler;
									getActivity();
									final LinearLayoutManager layoutManager = new LinearLayoutManager(
											getActivity());
									list.setLayoutManager(layoutManager);
									// With no item animator, the full-list refreshes done with
									// notifyDataSetChanged redraw without change animations.
									this.feedsRecycler.setItemAnimator(null);
									this.feedsRecycler.setAdapter(
											feedAdapter);
									loadInterstitialAd();
									// On a fresh instance currentPage and totalFeeds are both 0,
									// so page > total is false and the first request goes out with
									// firstPage true.
									fetchFeeds(currentPage, totalFeeds, true);
									binding.noInternet.retryButton.setOnClickListener(new PageLoadClickListener(this));
									binding.feed.backBtn.setOnClickListener(new HoroscopeBackClickListener(this));
									binding.nestedScrollView
											.setOnScrollChangeListener(new PagingScrollListener(this));
									return binding.root;
								}
							}
						}
					}
				}
			}
		}
		throw new NullPointerException(
				"Missing required view with ID: " + inflate.getResources()
						.getResourceName(id));
	}
	
	@Override
	public final void onViewCreated(final View view,
							  final Bundle bundle)
	{
		if (this.getActivity() != null)
		{
			// The callback is bound to the view lifecycle owner, so it is removed when this view
			// is destroyed and stops intercepting back presses.
			this.getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new androidx.activity.OnBackPressedCallback(
					true) {
				@Override
				public final void handleOnBackPressed()
				{
					if (getActivity() != null)
					{
						// Reads sessionManager, which onCreateView sets only if getActivity() was
						// non-null at that time. Ad-free users always pop straight back. Others
						// see the loaded ad, whose callback pops the stack, or pop at once when no
						// ad is loaded.
						if (!sessionManager.isAdFree())
						{
							String s;
							if (interstitialAd != null)
							{
								if (getActivity() != null)
								{
									interstitialAd.show(getActivity());
								}
								interstitialAd.setFullScreenContentCallback(new InterstitialCallback(FeedFragment.this));
								s = "Interstitial NOT Null";
							}
							else
							{
								if (getActivity() != null)
								{
									getActivity().getSupportFragmentManager().popBackStack();
								}
								s = "Interstitial Null";
							}
							AppConstants.log("AdCheckerIsHere", s, "");
						}
						else
						{
							getActivity().getSupportFragmentManager().popBackStack();
						}
						Log.d("TAG", ": backPressCheckBYDev = HomeFragment backpress");
					}
				}
				
			});
		}
	}
	
	public static void showFeeds(final FeedFragment fragment)
	{
		// Acts only while the quote overlay is visible, so responses for later pages, after the
		// overlay is gone, leave the layout alone.
		if (((ConstraintLayout) fragment.binding.quotes.quoteProgress).getVisibility() == View.VISIBLE)
		{
			fragment.binding.noInternet.tryAgainLayout.setVisibility(View.GONE);
			((ConstraintLayout) fragment.binding.quotes.quoteProgress).setVisibility(View.GONE);
			fragment.binding.feedsRecycler.setVisibility(View.VISIBLE);
		}
	}
	
	public static void showRetry(final FeedFragment fragment)
	{
		// Used only when the first page fails through a parse or network error. Failures on later
		// pages only hide the bottom progress bar.
		fragment.binding.noInternet.tryAgainLayout.setVisibility(View.VISIBLE);
		((ConstraintLayout) fragment.binding.quotes.quoteProgress).setVisibility(View.GONE);
		fragment.binding.feedsRecycler.setVisibility(View.GONE);
	}
	
	public final void fetchFeeds(final int page, final int total, final boolean firstPage)
	{
		// Example: page 3 with total 2 hides the progress bar and sends nothing.
		if (page > total)
		{
			binding.progressbar.setVisibility(View.GONE);
			return;
		}
		String nextPageUrl = this.nextPageUrl;
		if (nextPageUrl != null)
		{
			AppConstants.log("CheckFeedOkk", "IF", nextPageUrl);
		}
		else
		{
			nextPageUrl = "https://app-backend.example/api/get-feeds-paginate";
			AppConstants.log("CheckFeedOkk", "ELSE", nextPageUrl);
		}
		// Volley method 1 is POST. The page is chosen by the URL alone, since no body parameters
		// are sent.
		final com.android.volley.toolbox.StringRequest stringRequest = new com.android.volley.toolbox.StringRequest(1, nextPageUrl,
				new com.android.volley.Response.Listener<String>()
				{
					@Override
					public final void onResponse(final String s)
					{
						try
						{
							showFeeds(FeedFragment.this);
							AppConstants.log("CheckPageURL", "Api Called",
									page + " -> " + totalFeeds +
											" -> " +
											FeedFragment.this.nextPageUrl);
							binding.feedsRecycler.setVisibility(View.VISIBLE);
							final JSONObject jsonObject = new JSONObject(
									s).getJSONObject("data");
							final JSONArray jsonArray = jsonObject.getJSONArray("data");
							// Each item's HTML description is turned into plain text. The id must
							// be a numeric string for Integer.parseInt.
							for (int i = 0; i < jsonArray.length(); ++i)
							{
								final FeedsData feedsData = new FeedsData();
								final JSONObject object = jsonArray.getJSONObject(i);
								feedsData.setDescription(
										String.valueOf(Html.fromHtml(object.getString("description"))));
								feedsData.setId(Integer.parseInt(object.getString("id")));
								feedsData.setTitle(object.getString("title"));
								feedsData.setSummary(object.getString("summary"));
								feedsData.setImage(object.getString("image"));
								feeds.add(feedsData);
							}
							// Stored only after every item has parsed. A JSONException partway
							// through keeps the old URL and total, while the items already
							// appended stay in feeds.
							FeedFragment.this.nextPageUrl = jsonObject.getString("next_page_url");
							FeedFragment.this.totalFeeds = jsonObject.getInt("total");
							final FeedsAdapter adapter = FeedFragment.this.feedAdapter;
							adapter.feeds = feeds;
							adapter.notifyDataSetChanged();
						}
						catch (JSONException ex)
						{
							AppConstants.log("CheckFeedOkk", "Exp", ex.toString());
							if (firstPage)
							{
								showRetry(FeedFragment.this);
							}
							else
							{
								binding.progressbar.setVisibility(View.GONE);
							}
							ex.printStackTrace();
						}
					}
				}, new com.android.volley.Response.ErrorListener()
		{
			@Override
			public final void onErrorResponse(final com.android.volley.VolleyError volleyError)
			{
				if (firstPage)
				{
					showRetry(FeedFragment.this);
				}
				else
				{
					binding.progressbar.setVisibility(View.GONE);
				}
				AppConstants.log("CheckFeedOkk", "Error", volleyError.toString());
			}
		})
		{
			@Override
			public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError
			{
				final HashMap<String, String> hashMap = new HashMap<>();
				// Authorization is added only when the session holds a token, and Accept is always
				// sent. sessionManager must be non-null here.
				if (sessionManager.getToken() != null)
				{
					final StringBuilder builder = new StringBuilder("Bearer ");
					hashMap.put("Authorization", builder.append(sessionManager.getToken()).toString());
				}
				hashMap.put("Accept", "application/json");
				return hashMap;
			}
		};
		// The queue is created on first use and then kept. While getActivity() returns null, no request is
		// sent.
		final com.android.volley.RequestQueue requestQueue = this.requestQueue;
		if (requestQueue == null)
		{
			if (this.getActivity() != null)
			{
				(this.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this.getActivity())).add(stringRequest);
				String s;
				// On the first page the quote overlay covers the list while the request runs, but
				// only when a network is up. Offline, the layout stays as it is until the error
				// arrives.
				if (firstPage)
				{
					if (isNetworkAvailable())
					{
						showRandomQuote();
					}
					s = "IF";
				}
				else
				{
					s = "ELSE";
				}
				AppConstants.log("CheckkFeedd", s, "");
			}
		}
		else
		{
			requestQueue.add(stringRequest);
			String s2;
			if (firstPage)
			{
				if (isNetworkAvailable())
				{
					showRandomQuote();
				}
				s2 = "IF 2";
			}
			else
			{
				s2 = "ELSE 2";
			}
			AppConstants.log("CheckkFeedd", s2, "");
		}
	}
	
	/**
	 * True only when getActivity() is non-null and the active network is connected.
	 */
	public final boolean isNetworkAvailable()
	{
		boolean b = false;
		if (this.getActivity() != null)
		{
			// "connectivity" is the name of Context.CONNECTIVITY_SERVICE.
			final NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.getActivity().getSystemService(
					"connectivity")).getActiveNetworkInfo();
			if (activeNetworkInfo != null && activeNetworkInfo.isConnected())
			{
				b = true;
			}
		}
		return b;
	}
	
	public final void showRandomQuote()
	{
		String str;
		// Skips when the overlay is already up, so repeated first-page calls keep the same quote.
		// quotes must be non-empty because nextInt(0) throws. The index falls in 0 to
		// quotes.length - 1.
		if (((ConstraintLayout) binding.quotes.quoteProgress).getVisibility() !=
				View.VISIBLE)
		{
			((TextView) binding.quotes.quotes).setText(
					quotes[random.nextInt(quotes.length)]);
			binding.noInternet.tryAgainLayout.setVisibility(View.GONE);
			((ConstraintLayout) binding.quotes.quoteProgress).setVisibility(View.VISIBLE);
			binding.feedsRecycler.setVisibility(View.GONE);
			str = "IF";
		}
		else
		{
			str = "ELSE";
		}
		AppConstants.log("ShowProgresssss", str, "");
	}
	
	@Override
	public final void onDestroyView()
	{
		// Unregisters the receiver registered in onCreateView, so each view registers it only
		// once.
		androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.requireContext())
				.unregisterReceiver(notifyReceiver);
		super.onDestroyView();
	}
	
	@Override
	public final void setUserVisibleHint(final boolean visible)
	{
		super.setUserVisibleHint(visible);
		if (visible && feeds.isEmpty())
		{
			// While no items are loaded, a call with true restarts paging at the first-page endpoint.
			nextPageUrl = null;
		}
	}
}
