/*
 * Shows one record from a list of DataAlmerexDetail in a fragment. onCreate reads the list and the
 * starting index from the arguments. onCreateView forces the lazily built view binding and fills
 * the header. onViewCreated then binds the record at that index and wires the back, next and
 * previous buttons. bindDetail splits the record's name into two labels, pulls marked passages out
 * of the HTML shlok text into a comma-separated summary, and shows or hides the question card. The
 * binding is built once per fragment instance, and building it fails with the missing view's
 * resource name when a required child is absent.
 */
package app.almerex;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.kotlin.datamodel.DataAlmerexDetail;
import com.elnevo.hindicalender.kotlin.ktDatabase.MyDatabase;

import app.calendar3.BaseBindingFragment;
import app.common.NextClickListener;
import session.SessionManager;
import binding.AlmerexDetailBinding;
import binding.HeaderBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Shows one entry of almerexDetails, picked by position. Both are read from the bundle in V and
 * must be set before j0 binds the views.
 */
public final class AlmerexDetailFragment extends BaseBindingFragment<AlmerexDetailBinding> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Index of the shown record in almerexDetails, parsed from the "AlmerexPosition" string
     * argument; a missing argument becomes parseInt("null"), which throws NumberFormatException in
     * onCreate.
     */
    public int position;
    /**
     * Emptied by both clearCache and onDestroyView.
     */
    public LinkedHashMap cachedViews;
    /**
     * Inflates the layout on the first getBinding call and returns that same binding afterwards,
     * so every getBinding call in this fragment refers to one view tree.
     */
    public final Lazy bindingLazy;
    /**
     * Starts empty so the getOrNull lookup in onViewCreated finds nothing when no arguments were
     * supplied; onCreate replaces it with the argument list.
     */
    public ArrayList almerexDetails;

    public AlmerexDetailFragment() {
        super();
        this.cachedViews = new LinkedHashMap();

        // Looks up each required child in a fixed order and sets missingId before each lookup, so
        // the exception names the first absent view; for example, a layout lacking btnPrevious
        // fails with btnPrevious's resource name even if later views are also absent.
        final class BindingFactory extends Lambda implements Function0 {
            public BindingFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Inflated with no parent and attachToRoot false, so the root comes back detached.
                View view = AlmerexDetailFragment.this.getLayoutInflater().inflate(R.layout.fragment_read_more_almerex_geeta, null, false);
                int missingId = R.id.SCROLLER_ID;
                // Some views, such as the scroller, cardAnswer, the progress bars and tvMeaning,
                // are only checked for presence and are not passed to the binding.
                if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.SCROLLER_ID) != null) {
                    missingId = R.id.btnNext;
                    CardView btnNext = (CardView) ViewBindings.findChildViewById(view, R.id.btnNext);
                    if (btnNext != null) {
                        missingId = R.id.btnPrevious;
                        CardView btnPrevious = (CardView) ViewBindings.findChildViewById(view, R.id.btnPrevious);
                        if (btnPrevious != null) {
                            missingId = R.id.cardAnswer;
                            if ((CardView) ViewBindings.findChildViewById(view, R.id.cardAnswer) != null) {
                                missingId = R.id.cardQuestion;
                                CardView cardQuestion = (CardView) ViewBindings.findChildViewById(view, R.id.cardQuestion);
                                if (cardQuestion != null) {
                                    missingId = R.id.clQuestion;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clQuestion) != null) {
                                        missingId = R.id.constraintLayout4;
                                        if ((MotionLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout4) != null) {
                                            missingId = R.id.constraintLayout5;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout5) != null) {
                                                missingId = R.id.header;
                                                View headerView = ViewBindings.findChildViewById(view, R.id.header);
                                                if (headerView != null) {
                                                    HeaderBinding header = HeaderBinding.bind(headerView);
                                                    missingId = R.id.linearAdhyay;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linearAdhyay) != null) {
                                                        missingId = R.id.progressBarForMeaning;
                                                        if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBarForMeaning) != null) {
                                                            missingId = R.id.progressBarForShlok;
                                                            if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBarForShlok) != null) {
                                                                missingId = R.id.tvAdhyayName;
                                                                TextView tvAdhyayName = (TextView) ViewBindings.findChildViewById(view, R.id.tvAdhyayName);
                                                                if (tvAdhyayName != null) {
                                                                    missingId = R.id.tvMeaning;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvMeaning) != null) {
                                                                        missingId = R.id.tvMeaningValue;
                                                                        TextView tvMeaningValue = (TextView) ViewBindings.findChildViewById(view, R.id.tvMeaningValue);
                                                                        if (tvMeaningValue != null) {
                                                                            missingId = R.id.tvShlok;
                                                                            TextView tvShlok = (TextView) ViewBindings.findChildViewById(view, R.id.tvShlok);
                                                                            if (tvShlok != null) {
                                                                                missingId = R.id.tvShlokHeader;
                                                                                TextView tvShlokHeader = (TextView) ViewBindings.findChildViewById(view, R.id.tvShlokHeader);
                                                                                if (tvShlokHeader != null) {
                                                                                    missingId = R.id.tvShlokValue;
                                                                                    TextView tvShlokValue = (TextView) ViewBindings.findChildViewById(view, R.id.tvShlokValue);
                                                                                    if (tvShlokValue != null) {
                                                                                        // The root is cast to ConstraintLayout, so the
                                                                                        // layout's root element must be one or this throws
                                                                                        // ClassCastException.
                                                                                        return new AlmerexDetailBinding((ConstraintLayout) view, btnNext, btnPrevious, cardQuestion, header, tvAdhyayName, tvMeaningValue, tvShlok, tvShlokHeader, tvShlokValue);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when a lookup returned null; getResourceName turns the stored id
                // into its full resource name for the message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        BindingFactory bindingFactory = new BindingFactory();
        this.bindingLazy = LazyKt.lazy(bindingFactory);
        this.almerexDetails = new ArrayList();
    }

    /**
     * Writes one record into the bound views through getBinding; onViewCreated calls it only after
     * the view exists.
     */
    public final void bindDetail(DataAlmerexDetail detail) {
        List checkingDelimiter;
        String name = detail.getName();
        if (name != null) {
            // Splitting "A,B,C" gives [A, B, C], so A goes to tvShlokHeader, B to tvAdhyayName and
            // C is ignored. A name without a comma fills only the header, and a null name leaves
            // both labels unchanged.
            checkingDelimiter = StringsKt.split(name, new String[]{","}, false, 0);
        } else {
            checkingDelimiter = null;
        }

        Log.d("MySpecialLogs", "bind: checkingDelimiter = " + checkingDelimiter);
        if (checkingDelimiter != null && !checkingDelimiter.isEmpty()) {
            if (CollectionsKt.getOrNull(checkingDelimiter, 0) != null) {
                this.getBinding().tvShlokHeader.setText((CharSequence) checkingDelimiter.get(0));
            }

            if (CollectionsKt.getOrNull(checkingDelimiter, 1) != null) {
                this.getBinding().tvAdhyayName.setText((CharSequence) checkingDelimiter.get(1));
            }
        }

        // String.valueOf turns a null shlok into the text "null", which the check further down
        // uses to hide the question card.
        Spanned shlok = HtmlCompat.fromHtml(String.valueOf(detail.getShlok()), HtmlCompat.FROM_HTML_MODE_COMPACT);
        String shlokText = shlok.toString();
        StringBuilder verses = new StringBuilder();
        // Text enclosed between pairs of verse markers is collected, separated by commas
        Pattern dandaPattern = Pattern.compile(Pattern.quote("\u09f7\u09f7") + "(.*?)" + Pattern.quote("\u09f7\u09f7"));
        // Each group is non-greedy, so an opening marker pairs with the nearest following one:
        // "||x|| b ||y||" yields x and y, and the text between the two passages is skipped.
        Pattern pipePattern = Pattern.compile(Pattern.quote("||") + "(.*?)" + Pattern.quote("||"));
        Pattern doubleDandaPattern = Pattern.compile(Pattern.quote("\u0965") + "(.*?)" + Pattern.quote("\u0965"));
        // Default flags are used, so '.' does not cross line breaks and markers on different lines
        // are not paired.
        Matcher dandaMatcher = dandaPattern.matcher(shlokText);
        Matcher pipeMatcher = pipePattern.matcher(shlokText);
        Matcher doubleDandaMatcher = doubleDandaPattern.matcher(shlokText);
        Log.d("TAG", "setDataToUI: checkKrStringRealString = " + shlokText);

        // All matches of the first pattern are appended before any match of the second, so the
        // summary is grouped by marker type rather than by position in the text.
        while (dandaMatcher.find()) {
            String verse = dandaMatcher.group(1);
            verses.append(verse + ", ");
            Log.d("MySpecialLogs", "regex: checkingmmmmmm = " + verse);
            Log.d("TAG", "setDataToUI: checkKrStringStrrrFirst = " + dandaMatcher.group(1));
        }

        while (pipeMatcher.find()) {
            verses.append(pipeMatcher.group(1) + ", ");
            Log.d("TAG", "setDataToUI: checkKrStringStrrrSecond = " + pipeMatcher.group(1));
        }

        while (doubleDandaMatcher.find()) {
            verses.append(doubleDandaMatcher.group(1) + ", ");
            Log.d("TAG", "setDataToUI: checkKrStringStrrrSecond = " + doubleDandaMatcher.group(1));
        }

        // Removes the last separating comma
        if (StringsKt.getOrNull(verses, verses.lastIndexOf(",")) != null
                && StringsKt.getOrNull(verses, verses.lastIndexOf(",") + 1) != null) {
            // lastIndexOf gives -1 when nothing matched, and getOrNull(-1) is null, so an empty
            // summary skips this step. Otherwise only the comma is removed and its trailing space
            // stays: "x, y, " becomes "x, y ".
            int lastIndexOf = verses.lastIndexOf(",");
            int nextIndex = verses.lastIndexOf(",") + 1;
            verses.replace(lastIndexOf, nextIndex, "");
            Log.d("MySpecialLogs", "regex: lastIndexOrlast = " + nextIndex + " --> " + lastIndexOf);
        }

        // With no matches, the label is followed only by a space.
        this.getBinding().tvShlok.setText(this.getString(R.string.shlok) + " " + verses);
        // Compared ignoring case, so shlok text of "NULL" also hides the card; 8 and 0 are
        // View.GONE and View.VISIBLE.
        if (StringsKt.equals(shlok.toString(), "null", true)) {
            this.getBinding().cardQuestion.setVisibility(8);
        } else {
            this.getBinding().cardQuestion.setVisibility(0);
            // The Spanned is shown, keeping the HTML formatting, while matching above used its
            // plain string.
            this.getBinding().tvShlokValue.setText(shlok);
        }

        Spanned meaning = HtmlCompat.fromHtml(String.valueOf(detail.getMeaning()), HtmlCompat.FROM_HTML_MODE_COMPACT);
        this.getBinding().tvMeaningValue.setText(meaning);
        Log.d("MySpecialLogs", "AlmerexGeetaFragLog --> updateUI --> " + detail.getId() + " --> position = " + this.position);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            ArrayList details = arguments.getParcelableArrayList("AlmerexDetailsObject");
            Intrinsics.checkNotNull(details);
            this.almerexDetails = details;
            arguments.getString("AlmerexId");
            this.position = Integer.parseInt(String.valueOf(arguments.getString("AlmerexPosition")));
            Log.d("MySpecialLogs", "onCreate: dataAlmerexDetail = " + this.almerexDetails);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context context = this.requireContext();
        context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        new SessionManager(this.requireContext());
        MyDatabase.provider.getDatabase(this.requireContext());
        // getOrNull returns null for any index outside the list, including negative ones, so an
        // out-of-range position leaves the views unfilled instead of throwing.
        if (CollectionsKt.getOrNull(this.almerexDetails, this.position) != null) {
            this.bindDetail((DataAlmerexDetail) this.almerexDetails.get(this.position));
        }

        this.getBinding().header.backButton.setOnClickListener(new DialogActionClickListener(this, 1));
        this.getBinding().btnNext.setOnClickListener(new NextClickListener(this, 1));
        this.getBinding().btnPrevious.setOnClickListener(new ClickHandler(this, 0));
    }

    @Override
    public final void clearCache() {
        this.cachedViews.clear();
    }

    @Override
    public final void navigateBack() {
        // Pops the top back-stack entry of the hosting activity's fragment manager;
        // requireActivity throws if the fragment is not attached.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public final AlmerexDetailBinding getBinding() {
        return (AlmerexDetailBinding) this.bindingLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Nothing earlier in the lifecycle calls getBinding, so this call triggers inflation; the
        // title is set and actionView hidden (8 is View.GONE) before super.onCreateView runs.
        this.getBinding().header.tvTitle.setText(getString(R.string.almerex_geeta));
        this.getBinding().header.actionView.setVisibility(8);

        return super.onCreateView(inflater, container, bundle);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.cachedViews.clear();
    }
}
