// Stand-in for the Croller dial: a seek bar with a label that reports its changes to a Croller listener.
package com.sdsmdg.harjot.crollerTest;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import c.i.a.b.a_2;

public class Croller extends SeekBar {
    public Croller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only sets the content description here, whereas the Croller library draws the label on the
     * dial.
     */
    public void setLabel(String label) {
        setContentDescription(label);
    }

    public void setOnCrollerChangeListener(final a_2 listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.a(Croller.this, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.b(Croller.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.c(Croller.this);
            }
        });
    }
}
