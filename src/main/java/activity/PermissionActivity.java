/*
 * Base tab activity that wraps runtime permission checks and requests. It rebroadcasts every
 * permission result inside the app as a PERMISSION_RESULT intent, so code outside the activity can
 * react to it.
 */
package activity;

import android.Manifest;
import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import alarm.BroadcastHelper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class PermissionActivity extends TabActivity  {
    public boolean hasPermission(String permission){
        boolean r=false;
        // Below API 23 permissions are granted at install time, so this reports true without
        // checking.
        if (Build.VERSION.SDK_INT < 23) {
            //earlier than SDK 23
            r = true;
        } else {
            r= (ContextCompat.checkSelfPermission(getApplicationContext(), permission)== PackageManager.PERMISSION_GRANTED);
        }
        return r;
    }

    //get permission, handle it in activity
    public void requestCameraAndStoragePermissions(){
        String[] permission=new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Request code 2 identifies the camera-and-storage request and 1 the location request;
        // receivers of the broadcast tell them apart by the requestCode extra.
        requestPermissionList(permission,2);
    }
    public void requestLocationPermission(){
        String permission= Manifest.permission.ACCESS_FINE_LOCATION;
        requestPermission(permission,1);
    }
    public void requestPermission(String permission,int request){
        ActivityCompat.requestPermissions(this, new String[]{permission}, request);
    }
    public void requestPermissionList(String[] permissions,int request){
        ActivityCompat.requestPermissions(this, permissions, request);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //pass result back to some code blocks
        Intent i=new Intent("PERMISSION_RESULT");
        i.putExtra("requestCode", requestCode);
        // Permissions and grantResults keep the same order, so index n of one list matches index n
        // of the other.
        ArrayList<String> permssionList=new ArrayList<>(Arrays.asList(permissions));
        i.putStringArrayListExtra("permissions", permssionList);
        // The int array is boxed into an ArrayList because the Intent extra method accepts only
        // ArrayList<Integer>.
        ArrayList<Integer> results=new ArrayList<>();
        for (int result:grantResults) {
            results.add(result);
        }
        i.putIntegerArrayListExtra("grantResults", results);
        BroadcastHelper.sendAppBroadcast(i);
    }
}
