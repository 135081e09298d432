/*
 * Shows one credit entry as a coloured bar, a type name, a limit and a rate, each with its label,
 * inflated from a layout into this LinearLayout. The three-argument constructor reads the bar
 * colour and the tag text from XML attributes. initViews then looks up the child views and applies
 * those values. The public setters later overwrite the same views, so they rely on initViews
 * having run first.
 */
package com.galvovo.mcc.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvovo.mcc.R;

public class CreditLimitView extends LinearLayout {

	/**
	 * Colour last applied to the bar; each colour setter stores it here before painting the bar.
	 */
	private int vColor;

	/**
	 * Prefix for the type name and the limit label; while null, the layout's own texts stay.
	 */
	private CharSequence tagText;

	View view_color;
	TextView tv_rate_tag;
	TextView tv_rate;
	TextView tv_type_name;
	TextView tv_limit_tag;
	TextView tv_limit;

	public CreditLimitView(Context context) {
		super(context);
	}

	public CreditLimitView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CreditLimitView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Attaches the inflated layout as children of this view, so initViews can find them by id.
		inflater.inflate(R.layout.layout_credit_limit_info, this, true);

		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.CreditLimitView, defStyle, 0);
		// An unset colour gives 0, which is fully transparent.
		vColor = ta.getColor(R.styleable.CreditLimitView_barColor, 0);
		tagText = ta.getText(R.styleable.CreditLimitView_tagText);
		// Recycling comes after both reads, because the TypedArray can't be used once recycled.
		ta.recycle();

		initViews();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	private void initViews() {
		view_color = findViewById(R.id.view_color);
		tv_type_name = findViewById(R.id.tv_type_name);
		tv_limit = findViewById(R.id.tv_limit);
		tv_limit_tag = findViewById(R.id.tv_limit_tag);
		tv_rate = findViewById(R.id.tv_rate);
		tv_rate_tag = findViewById(R.id.tv_rate_tag);
		
		view_color.setBackgroundColor(vColor);
		if (tagText != null) {
			tv_type_name.setText(tagText);
			// The label is the tag followed by a fixed suffix, so a tag "Card" gives "Card额度".
			tv_limit_tag.setText(tagText + "额度");
		}
		tv_rate_tag.setText("服务费");
	}

	public void setViewColor(int color) {
		// A single-colour list returns that colour for every state, so the given colour is stored
		// unchanged.
		vColor = ColorStateList.valueOf(color).getColorForState(getDrawableState(), 0);
		view_color.setBackgroundColor(vColor);
	}

	public void setViewColorResource(int colorId) {
		vColor = getResources().getColor(colorId);
		view_color.setBackgroundColor(vColor);
	}
	
    public void setTextColor(ColorStateList colors) {
        if(colors == null) {
            throw new NullPointerException();
        }
        // Picks the colour for the current drawable state, falling back to 0 (transparent), and
        // paints the bar rather than any text.
        vColor = colors.getColorForState(getDrawableState(), 0);
        view_color.setBackgroundColor(vColor);
    }

	public void setTagText(CharSequence text) {
		tagText = text;
		if (tagText != null) {
			tv_type_name.setText(tagText);
			tv_limit_tag.setText(tagText + "额度");
			// Unlike initViews, this also relabels the rate with the tag plus its own suffix.
			tv_rate_tag.setText(tagText + "利率");
		}
	}

	public void setLimit(CharSequence limit) {
		this.tv_limit.setText(limit);
	}

	public void setRate(CharSequence rate) {
		this.tv_rate.setText(rate);
	}
}
