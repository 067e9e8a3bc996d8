package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

/** Image helper of the screens that attach pictures; the doubts screen only obtains it. */
public class ImageHelperViewModel extends ViewModel {
}
