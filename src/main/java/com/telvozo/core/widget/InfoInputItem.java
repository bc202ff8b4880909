/*
 * A form row with a title, a required marker, either an editable field or a read-only text, and an
 * optional right icon and divider, all configured from XML attributes. initViews inflates the
 * layout, reads the attributes and applies them. The itemType field then decides whether setText
 * and getText use the edit field or the text view. setEditInputType switches the keyboard type
 * and, in its decimal case, installs character and length filters. setInputMaxLength trims the
 * current text to a new limit.
 */
package com.telvozo.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvozo.core.R;

import app.widget.filter.CharacterInputFilter;
import app.widget.ContentTextWatcher;

public class InfoInputItem extends ConstraintLayout {

    /**
     * -1 means no type was given; 0 selects the edit field (CONTENT_EDIT) and 1 the read-only text
     * (CONTENT_TEXT).
     */
    public int itemType = -1;
    public TextView tagRequired;
    public TextView titleView;
    public EditText contentEdit;
    public TextView contentText;
    public ImageView rightIcon;
    public View divider;
    //是否为必填项
    public boolean required = false;
    //是否展示右侧图片
    public boolean showRightIcon = false;
    //是否可以编辑输入
    public boolean keyboardEnabled = false;
    //是否展示分割线
    public boolean showDivider = true;
    public boolean bold = false;
    public String title = "";
    public String contentHint = "";
    public String content = "";
    public int iconRes = -1;
    //输入类型，默认-1
    public int editInputType = -1;
    public int maxLength = MAX_LENGTH;
    /**
     * The field starts at 0, but the attribute fallback in initViews is 2, so an XML-inflated row
     * without textFilterLimit gets 2.
     */
    public int textFilterLimit = TEXT_FILTER_LIMIT;

    private static final int MAX_LENGTH = 50;
    private static final int TEXT_FILTER_LIMIT = 0;
    private static final int CONTENT_EDIT = 0;
    private static final int CONTENT_TEXT = 1;

    public InfoInputItem(Context context) {
        super(context);
        initViews(context, null, 0);
    }

    public InfoInputItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs, 0);
    }

    public InfoInputItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr);
    }

    /**
     * Static accessors that give callers holding a row read access to its edit field and its
     * length limit.
     */
    public static EditText getContentEdit(InfoInputItem item) {
        return item.contentEdit;
    }

    public static int getMaxLength(InfoInputItem item) {
        return item.maxLength;
    }

    public final void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        // The layout is inflated into this view itself, so the children found below become direct
        // content of this ConstraintLayout.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_layout_input_info, this);
        tagRequired = rootView.findViewById(R.id.tag_required);
        titleView = rootView.findViewById(R.id.tv_info_title);
        contentEdit = rootView.findViewById(R.id.et_info_content);
        contentText = rootView.findViewById(R.id.tv_info_content);
        rightIcon = rootView.findViewById(R.id.img_info_right);
        divider = rootView.findViewById(R.id.divider_info_item);
        // With no attributes, as from the one-argument constructor, only the child views are
        // looked up. Nothing is styled, no input type is set and no text watcher is attached.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InfoInputItem);
            bold = ta.getBoolean(R.styleable.InfoInputItem_isBold, false);
            required = ta.getBoolean(R.styleable.InfoInputItem_isRequest, false);
            showRightIcon = ta.getBoolean(R.styleable.InfoInputItem_isShowRightIcon, false);
            keyboardEnabled = ta.getBoolean(R.styleable.InfoInputItem_isKeyBoardEnable, false);
            showDivider = ta.getBoolean(R.styleable.InfoInputItem_isDivider, true);
            // getString yields null for a missing attribute; the isEmpty checks below accept null
            // content and hint, and the title may be null.
            title = ta.getString(R.styleable.InfoInputItem_itemTitle);
            contentHint = ta.getString(R.styleable.InfoInputItem_contentHint);
            content = ta.getString(R.styleable.InfoInputItem_itemContent);
            iconRes = ta.getResourceId(R.styleable.InfoInputItem_icon_right, -1);
            itemType = ta.getInt(R.styleable.InfoInputItem_itemType, -1);
            editInputType = ta.getInt(R.styleable.InfoInputItem_editInputType, -1);
            maxLength = ta.getInt(R.styleable.InfoInputItem_maxLength, MAX_LENGTH);
            textFilterLimit = ta.getInt(R.styleable.InfoInputItem_textFilterLimit, 2);
            divider.setVisibility(showDivider ? VISIBLE : GONE);
            // INVISIBLE, unlike GONE, keeps the marker's space reserved in the layout when the row
            // is not required.
            tagRequired.setVisibility(required ? VISIBLE : View.INVISIBLE);
            rightIcon.setVisibility(showRightIcon ? VISIBLE : GONE);
            // The image is replaced only when the icon is shown and a resource was given;
            // otherwise the layout's own image stays.
            if (rightIcon.getVisibility() == VISIBLE && iconRes != -1) {
                rightIcon.setImageResource(iconRes);
            }
            if (bold) {
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            // This runs before the itemType switch, so the chosen input type and filters apply
            // whichever content view ends up visible.
            setEditInputType(editInputType);
            switch (itemType) {
                case CONTENT_EDIT:
                    contentText.setVisibility(GONE);
                    contentEdit.setVisibility(VISIBLE);
                    // Given content takes precedence over the hint; the hint is set only when
                    // there is no content.
                    if (TextUtils.isEmpty(content)) {
                        if (!TextUtils.isEmpty(contentHint)) {
                            contentEdit.setHint(contentHint);
                        }
                    } else {
                        contentEdit.setText(content);
                    }
                    break;
                case CONTENT_TEXT:
                    contentText.setVisibility(VISIBLE);
                    contentEdit.setVisibility(GONE);
                    if (TextUtils.isEmpty(content)) {
                        if (!TextUtils.isEmpty(contentHint)) {
                            contentText.setHint(contentHint);
                        }
                    } else {
                        contentText.setText(content);
                    }
                    break;
                // With no item type, neither view's visibility changes. Only the edit field's
                // enabled state follows isKeyBoardEnable, which defaults to false.
                case -1:
                    contentEdit.setEnabled(keyboardEnabled);
                    break;
                default:
                    break;
            }
            titleView.setText(title);
            // The watcher receives this row and is attached only on the attribute path.
            contentEdit.addTextChangedListener(new ContentTextWatcher(InfoInputItem.this));
            ta.recycle();
        }
    }

    /**
     * 设置输入框的输入类型
     *
     * @param type 输入类型，为4时使用小数输入并添加字符过滤
     */
    public void setEditInputType(int type) {
        this.editInputType = type;
        // Only the listed cases change the field. Any other value, including -1, leaves the input
        // type from the layout untouched.
        switch (editInputType) {
            case InputType.TYPE_CLASS_NUMBER:
                contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case InputType.TYPE_CLASS_PHONE:
                contentEdit.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 4:
                contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // In the decimal case the character filter takes its limit from textFilterLimit,
                // and a length filter caps input at 7 characters. setFilters replaces any filters
                // already on the field, and maxLength plays no part here.
                CharacterInputFilter characterFilter = new CharacterInputFilter();
                characterFilter.setLimit(textFilterLimit);
                InputFilter[] filters = {characterFilter,
                        new InputFilter.LengthFilter(7)};
                contentEdit.setFilters(filters);
                break;
            case InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS:
                contentEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            default:
                break;
        }
    }

    public void setText(String content){
        // Only type 0 writes to the edit field; every other type, including -1, writes to the text
        // view. There, empty content puts the hint in as real text, not as a hint.
        switch (itemType) {
            case CONTENT_EDIT:
                contentEdit.setText(content);
                break;
            default:
                if (TextUtils.isEmpty(content)) {
                    contentText.setText(contentHint);
                } else {
                    contentText.setText(content);
                }
                break;
        }
    }


    /**
     * Reads from the same view setText writes to. For a non-edit row after setText(""), this
     * returns the hint string.
     */
    public String getText(){
        String content;
        switch (itemType) {
            case CONTENT_EDIT:
                content = contentEdit.getText().toString();
                break;
            default:
                content = contentText.getText().toString();
                break;
        }
        return content;
    }

    public void setInputMaxLength(int length) {
        this.maxLength = length;
        // A limit of -1 turns trimming off. For example, "abcdef" with a limit of 4 becomes
        // "abcd". Only the existing text is cut; later typing is not limited by this call.
        if (maxLength != -1) {
            String text = contentEdit.getText().toString();
            int count = text.length();
            if (count > maxLength) {
                text = text.subSequence(0, maxLength).toString();
                contentEdit.setText(text);
            }
        }
    }

}
