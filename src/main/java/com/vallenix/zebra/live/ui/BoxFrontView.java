/*
 * Shows a count as up to three digit images from an inflated layout. setNumber splits the value
 * into hundreds, tens and units, and getNumberDrawable maps each digit to its drawable. Unused
 * slots are set INVISIBLE rather than GONE, so they keep their layout space.
 */
package com.vallenix.zebra.live.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vallenix.zebra.live.R;

public class BoxFrontView extends FrameLayout {
    private ImageView leftView;
    private ImageView rightView;
    private ImageView rightRightView;

    public BoxFrontView(Context context) {
        super(context);
        init();
    }

    public BoxFrontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BoxFrontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs from every constructor, so the three digit views exist before setNumber can be called.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.conanlive_box_front_view, this);
        leftView = findViewById(R.id.live_box_number_left);
        rightView = findViewById(R.id.live_box_number_right);
        rightRightView = findViewById(R.id.live_box_number_right_right);
    }

    public void setNumber(int numberPeopleInBox) {
        // Example: 257 gives 2, 5 and 7. Values of 1000 or more are not split further: the left
        // slot gets number / 100, e.g. 1234 gives 12, which getNumberDrawable maps to the zero
        // image.
        if (numberPeopleInBox >= 100) {
            leftView.setImageResource(getNumberDrawable(numberPeopleInBox / 100));
            rightView.setImageResource(getNumberDrawable((numberPeopleInBox % 100) / 10));
            rightView.setVisibility(View.VISIBLE);
            rightRightView.setImageResource(getNumberDrawable(numberPeopleInBox % 10));
            rightRightView.setVisibility(View.VISIBLE);
        } else if (numberPeopleInBox >= 10) {
            // Example: 42 shows 4 and 2, and the third slot is hidden.
            leftView.setImageResource(getNumberDrawable((numberPeopleInBox % 100) / 10));
            rightView.setVisibility(View.VISIBLE);
            rightView.setImageResource(getNumberDrawable(numberPeopleInBox % 10));
            rightRightView.setVisibility(View.INVISIBLE);
        } else {
            // Only the left slot stays visible. Negative values also land here; their remainder is
            // zero or negative, so they show the zero image.
            rightView.setVisibility(View.INVISIBLE);
            rightRightView.setVisibility(View.INVISIBLE);
            leftView.setImageResource(getNumberDrawable(numberPeopleInBox % 10));
        }
    }


    /**
     * Digits 1 to 9 get their own drawables; 0 and every other value, negative or above 9, fall to
     * the zero drawable.
     */
    private int getNumberDrawable(int number) {
        int id;
        switch (number) {
            case 1:
                id = R.drawable.conanlive_box_num_1;
                break;
            case 2:
                id = R.drawable.conanlive_box_num_2;
                break;
            case 3:
                id = R.drawable.conanlive_box_num_3;
                break;
            case 4:
                id = R.drawable.conanlive_box_num_4;
                break;
            case 5:
                id = R.drawable.conanlive_box_num_5;
                break;
            case 6:
                id = R.drawable.conanlive_box_num_6;
                break;
            case 7:
                id = R.drawable.conanlive_box_num_7;
                break;
            case 8:
                id = R.drawable.conanlive_box_num_8;
                break;
            case 9:
                id = R.drawable.conanlive_box_num_9;
                break;
            default:
                id = R.drawable.conanlive_box_num_0;
                break;
        }
        return id;
    }
}
