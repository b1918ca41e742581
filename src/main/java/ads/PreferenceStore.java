/*
 * Reads and writes string values in the app-private shared preferences file named sp, fetching it
 * from the context on each call.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    public Context context;

    public PreferenceStore(Context ctx){
        this.context = ctx;
    }

    public String getString2(String key, String defaultVal){
        SharedPreferences sharedPreferences = context.getSharedPreferences("sp", Context.MODE_PRIVATE);
        // Returns defaultVal when the key is absent.
        String val = sharedPreferences.getString(key, defaultVal);
        return val;
    }

    public boolean putString(String key, String val){
        SharedPreferences sharedPreferences = context.getSharedPreferences("sp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key,val);
        // commit writes synchronously and returns whether the write succeeded, and that result is
        // passed back to the caller.
        boolean res = editor.commit();
        return res;
    }

}
