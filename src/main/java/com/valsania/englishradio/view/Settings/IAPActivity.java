/*
 * Sets up the in-app purchase screen: onCreate builds the list view with pull-to-load and
 * pull-to-refresh turned off, keeps the progress bar, and calls initBilling as its last step.
 * initBilling is protected, so a subclass can override it.
 */
package com.valsania.englishradio.view.Settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.valsania.englishradio.R;

import activity.ItemActionListener;
import app.base.ListViewActivity;

import java.util.ArrayList;

public class IAPActivity  extends ListViewActivity implements ItemActionListener {

	private ArrayList productList=new ArrayList();
	private ArrayList subscriptionList = new ArrayList();
	private ProgressBar progressBar;

	protected void initBilling()
	{
	}
		
	@Override
	public void onItemAction(int pos) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings_iap);

		this.initListView(R.id.listView);

		// xListView is assigned by initListView, so that call must come before these two.
		xListView.setPullLoadEnable(false);
		xListView.setPullRefreshEnable(false);

		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		
		initBilling();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}	
}
