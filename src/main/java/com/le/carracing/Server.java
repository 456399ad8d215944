package com.le.carracing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.garridex.startads.StartAd;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class Server extends AsyncTask<String, Void, String> {
	private int version;
	private String packageName;
	public int appVersionServer;
	RelativeLayout layout;
	Context context;
	Activity activity;
	
	public Server(Activity _ct, Context ct, int v, RelativeLayout _layout) {
		version = v;
		packageName = ct.getPackageName();
		activity = _ct;
		layout = _layout;
		context = ct;
	}
	
	@Override
	protected String doInBackground(String... uri) {
		String responseString = "";
		for (String onePageURI : uri) {
			DefaultHttpClient httpclient = new DefaultHttpClient();
			HttpGet httpget = new HttpGet(onePageURI);
			try {
				HttpResponse response = httpclient.execute(httpget);
				InputStream content = response.getEntity().getContent();
				StatusLine statusLine = response.getStatusLine();
				if (statusLine.toString().contains("200")) {
					BufferedReader reader = new BufferedReader(new InputStreamReader(content));
					String line;
					while ((line = reader.readLine()) != null) {
						responseString += line;
					}
				}else{
					return "error";
				}
			} catch(Exception e) {
				e.printStackTrace();
			} finally {
				httpclient.getConnectionManager().shutdown();
			}
		}
		return responseString;
	}
	
	@Override
	public void onPostExecute(String data) {
		if(!data.equals("error") && !data.equals("")){
			try {
				JSONObject jObject = new JSONObject(data);
				try{
					appVersionServer = Integer.parseInt(jObject.getString("version").toString());
				}catch(Exception e){}
				
				try{
					Constants.exit = jObject.getString("exit").toString();
				}catch(Exception e){}
				
				try{
					Constants.show_cookie_dialog = Integer.parseInt(jObject.getString("show_cookie_dialog").toString());
				}catch(Exception e){}
				
				try{
					Constants.cookie_message = jObject.getString("cookie_message").toString();
				}catch(Exception e){}
				try{
					Constants.cookie_link = jObject.getString("cookie_link").toString();
				}catch(Exception e){}
				try{
					Constants.cookie_learn_more_button_show = Integer.parseInt(jObject.getString("cookie_learn_more_button_show").toString());
				}catch(Exception e){}
				try{
					Constants.admobUnit = jObject.getString("admob_unit").toString();
				}catch(Exception e){}
				try{
					Constants.interstitial_backup = jObject.getString("interstitial_backup").toString();
				}catch(Exception e){}
				try{
					Constants.interstitial = jObject.getString("interstitial").toString();
					CarRacing.getInstance().preloadInterstitial();
				}catch(Exception e){}
				try{
					Constants.show_interstitial = Integer.parseInt(jObject.getString("show_interstitial").toString());	
				}catch(Exception e){}
				try{
					Constants.banner = jObject.getString("banner").toString();
					try {
						Constants.banner_fallback = jObject.getString("banner_fallback").toString();
					}catch(Exception e){}
					
					if(!Constants.banner.equals("mobilecore") && Constants.banner.equals("inmobi"))
					CarRacing.addInmobiBanner(activity, layout);

				}catch(Exception e){}
				
				PolicyDialog.show(context);
				
				StartAd.init(activity, jObject);
				
				// update app
				if (appVersionServer > version) showUpdateDialog();

					
			} catch (Exception ex) {}
		}
	}

	private void showUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("New update available");
		builder.setMessage("Please, update the aplication.").setPositiveButton("Yes", startDialogClickListener).setNegativeButton("No", startDialogClickListener).show();
	}
	
	DialogInterface.OnClickListener startDialogClickListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which){
				case DialogInterface.BUTTON_POSITIVE: {
					final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
					try {
						context.startActivity(browserIntent);
					} catch (ActivityNotFoundException e) {}
					break;
				}
			}
		}
	};
}
