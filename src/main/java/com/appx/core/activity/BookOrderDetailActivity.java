package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Delivery details of an order that holds books or store items. */
public class BookOrderDetailActivity extends AppCompatActivity {
}
