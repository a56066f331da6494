/*
 * Holds one observable string, set to a fixed text when constructed, so an observer receives it
 * immediately.
 */
package com.garnero.botany_concise_notes.ui.share;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ShareViewModel extends ViewModel {
    public MutableLiveData<String> text;
    public ShareViewModel(){
        text = new MutableLiveData<>();
        text.setValue("This is share fragment");
    }
}
