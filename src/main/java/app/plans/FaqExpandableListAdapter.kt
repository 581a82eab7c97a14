/*
 * Shows a list of Faq items in an ExpandableListView, with each question as a group and its answer
 * as that group's only child. getGroup and getChild both return the same Faq for a group position,
 * so the child position is ignored and every id is the group index. Each view method reuses the
 * convertView it is given and inflates a layout only when that is null. It then parses the Faq
 * text as HTML and trims it before setting it. The group row's arrow icon follows the expanded
 * flag that the list passes in.
 */
package app.plans

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.elnevo.hindicalender.R
import com.elnevo.hindicalender.kotlin.datamodel.Faq

class FaqExpandableListAdapter(context: Context, faqList: List<Faq>) : BaseExpandableListAdapter() {
    private val context: Context
    private val faqs: List<Faq>

    init {
        this.context = context
        this.faqs = faqList
    }

    /**
     * The child position is ignored, so child (3, 0) returns faqs[3], the same object as group 3;
     * the answer comes from that Faq.
     */
    override fun getChild(groupPosition: Int, childPosititon: Int): Any {
        return faqs[groupPosition]
    }

    /**
     * Ids are just the group index. Because hasStableIds returns false, the list does not expect
     * these ids to stay tied to an item when faqs changes.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        var convertView: View? = convertView
        val faq: Faq = getChild(groupPosition, childPosition) as Faq

        // A recycled row is reused as is, and inflation happens only when none is supplied; with a
        // null parent the layout's root params are not resolved against parent.
        if (convertView == null) {
            val inflater: LayoutInflater =
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.item_expandable_list, null)
        }


        val listView = convertView?.findViewById<TextView>(R.id.listView)
        // Html.fromHtml returns a Spanned, which may end in blank lines from block tags; trim
        // strips leading and trailing whitespace before display.
        val myHtmlAnswer = Html.fromHtml(faq.answer)
        listView?.text = myHtmlAnswer.trim()
        return convertView
    }

    /**
     * Every group has exactly one child, the answer, which is why getChildView never reads
     * childPosition.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    override fun getGroup(groupPosition: Int): Any {
        return faqs[groupPosition]
    }

    override fun getGroupCount(): Int {
        return faqs.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        var convertView: View? = convertView
        val faq: Faq = getGroup(groupPosition) as Faq
        if (convertView == null) {
            val infalInflater: LayoutInflater =
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = infalInflater.inflate(R.layout.item_faqs, null)
        }


        var imageView: ImageView? = convertView?.findViewById(R.id.iv_group_direction)

        // A recycled row still shows its last icon, so both branches must set it on every bind.
        if (isExpanded) {
            imageView?.setImageResource(R.drawable.ic_group_down)
        } else {
            imageView?.setImageResource(R.drawable.ic_group_right)
        }




        val categoryName = convertView?.findViewById<TextView>(R.id.tvCategory)
        // The bold typeface is applied on every bind, so a reused row cannot keep a different
        // style.
        categoryName?.setTypeface(null, Typeface.BOLD)
        val myHtml = Html.fromHtml(faq.question)
        categoryName?.text = myHtml.trim()
        return convertView
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
