/*
 * Shows a list of sermon videos and lets the user mark videos as watched or bookmarked through
 * marker files on external storage. The list comes from a JSON download, or from the copy of the
 * last download kept in shared preferences. onCreate starts a PrefetchData task. When the network
 * is up, a timer fires one second later and, if no download has been parsed by then, cancels that
 * task and starts a second one that reads the cache. The task fills dataArr, which MyAdapter
 * reads, and then installs the layout, list and search controls on the UI thread. Tapping a row
 * opens a dialog whose buttons call watch, zzim or unzzim, which create or delete files under
 * Save_Path1 and Save_Path2 and update the row's icons.
 */
package com.jalsarix.choijaelyun;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Sermon_Video extends Activity {

    /**
     * 0 until a download or cache read has been parsed, then 1; the timer fallback reads it under
     * the activity's lock.
     */
    int getJson;
    ListView list;
    TextView name;
    /**
     * The task now running; the timer replaces it with a new one when it falls back to the cache.
     */
    PrefetchData getData;

    SharedPreferences pref;
    /**
     * Rows shown by the list; doInBackground appends to it and MyAdapter reads the same list
     * object.
     */
    ArrayList<MyData> dataArr;
    /**
     * data is the array the rows are built from; savedData holds the cached array parsed from the
     * video_json preference, or stays null when that preference is empty or unparseable.
     */
    JSONArray data, savedData;

    String title1, bsrc1, body1, test11, test21, bsrc_date1, nu;    String nu2, mp49;

    String Save_Path;
    Bitmap icon,icon2;
    /**
     * True makes PrefetchData download; false makes it use savedData.
     */
    Boolean internet;

    MyAdapter mAdapter;
    String read =""; boolean bookmarked;

    /**
     * Directory for the watched-marker files; Save_Path2 below is its folder_book subdirectory,
     * holding one bookmark file per title.
     */
    String Save_Path1 = Environment.getExternalStorageDirectory().getAbsolutePath() +
            File.separator + "Android" + File.separator + "data" +
            File.separator + "com.jalsarix.choijaelyun" + File.separator + "save1";

    String Save_Path2 = Environment.getExternalStorageDirectory().getAbsolutePath() +
            File.separator + "Android" + File.separator + "data" +
            File.separator + "com.jalsarix.choijaelyun" + File.separator + "save1" +
            File.separator + "folder_book";

    private EditText txtkeyword;
    Button btnsearch;
    /**
     * Set on each row tap: wantedPosition is the adapter position, firstPosition the first visible
     * position less header views, and wantedChild their difference, the index of the tapped row
     * among the list's current child views.
     */
    int firstPosition;
    int wantedPosition;
    int wantedChild;
    int position1;

    /**
     * Set to bad_connection when the timer fell back to the cache; onPostExecute then shows a
     * toast.
     */
    String error = "";

    /**
     * Picks the load path from the network state and may read the cached JSON; the screen itself
     * is built later, by PrefetchData.onPostExecute.
     */
    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getJson = 0;

        pref = getSharedPreferences("PREF", MODE_PRIVATE);
        dataArr = new ArrayList<>();
        // Created here but started in only one of the branches below.
        getData = new PrefetchData();

        if (isNetworkAvailable()) {

            internet = true;
            getData.execute();

            // Fall back to the cached list if nothing was loaded within a second
            TimerTask task2 = new TimerTask() {

                @Override
                public void run() {

                    // getJson turns 1 only after the download parsed into a JSONArray. An empty or
                    // failed response leaves it 0, and the cache takes over. The first task checks
                    // for the cancel under the same lock, so a late reply adds no rows.
                    synchronized (Sermon_Video.this) {
                        if (getJson == 0) {

                            internet = false;
                            String json = pref.getString("video_json", "");

                            if (!json.equals("")) {

                                try {
                                    savedData = new JSONArray(json);
                                } catch (JSONException e) {
                                }
                            }

                            // Cancelling sets the first task's cancelled flag, which that task
                            // checks under this lock before marking success; AsyncTask then skips
                            // its onPostExecute.
                            getData.cancel(true);
                            error = "bad_connection";
                            getData = new PrefetchData();
                            // The thread-pool executor lets this task start even while the
                            // cancelled first task is still blocked in its HTTP request; plain
                            // execute would queue it behind that task on the serial executor.
                            getData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    }
                }
            };
            // A daemon timer thread, so it does not keep the process alive; the task fires once,
            // after 1000 ms.
            new Timer(true).schedule(task2, 1000);

        } else {

            internet = false;
            String json = pref.getString("video_json", "");

            if (!json.equals("")) {

                try {
                    savedData = new JSONArray(json);
                } catch (JSONException e) {
                }
            }
            // Offline, the task goes straight to the cached array, or to an empty list when there
            // is none.
            getData.execute();
        }

        // The adapter wraps dataArr before the task finishes; the list is attached to it in
        // onPostExecute.
        mAdapter = new MyAdapter(this, R.layout.dash_list_item6, dataArr);
    }

    /**
     * Fetches the URL and returns the body with its lines joined without separators. On a non-200
     * status or an I/O error it returns an empty string, which makes the JSONArray parse in
     * doInBackground throw.
     */
    public String getJSONUrl(String url) {

        StringBuilder str = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(url);

        try {

            HttpResponse response = client.execute(httpGet);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();

            if (statusCode == 200) {

                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;

                while ((line = reader.readLine()) != null) {

                    str.append(line);
                }

            } else {

                Log.e("Log", "Failed to download result..");
            }

        } catch (ClientProtocolException e) {

            e.printStackTrace();

        } catch (IOException e) {

            e.printStackTrace();
        }

        // Runs whether or not the request succeeded, since the exceptions are caught above.
        client.getConnectionManager().shutdown();
        return str.toString();
    }

    @Override
    public void onBackPressed() {

        finish();
    }

    /**
     * Loads the rows on a background thread, then builds the screen on the UI thread. The layout
     * is set only in onPostExecute, so the activity shows no content until a task completes.
     */
    private class PrefetchData extends AsyncTask<Void, Void, Void> {

        ArrayList<HashMap<String, String>> MyArrList;
        SimpleAdapter sAdap;

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
        }

        @SuppressLint("NewApi")
        @Override
        protected Void doInBackground(Void... arg0) {

            // On API levels above 9 this lifts all StrictMode thread checks for the worker thread
            // running this task.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {

                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }

            try {

                if (internet) {

                    // Parsing an empty or malformed response throws JSONException, which jumps to
                    // the catch and leaves getJson at 0.
                    JSONArray downloaded = new JSONArray(getJSONUrl(System.getProperty("server", "https://sermons.example") + "/smartappbook/pastor/vsermon/youtubeJSON.php"));
                    synchronized (Sermon_Video.this) {
                        if (isCancelled()) {
                            return null;
                        }
                        getJson = 1;
                    }
                    data = downloaded;

                    // A successful download replaces the cached copy that the fallback and offline
                    // paths read.
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("video_json", data.toString());
                    editor.commit();

                } else {

                    Log.e("Log", "no_internet");
                    // Without a cached list the screen shows an empty one.
                    data = savedData != null ? savedData : new JSONArray();
                }

                MyArrList = new ArrayList<HashMap<String, String>>();

                // Each object must carry num, title, bsrc, bsrc_date, body, test1 and test2; a
                // missing key throws and stops the loop, keeping the rows added so far.
                for (int i = 0; i < data.length(); i++) {

                    JSONObject c = data.getJSONObject(i);

                    HashMap<String, String> map = new HashMap<>();
                    map.put("num",      c.getString("num"));
                    map.put("title", c.getString("title"));
                    map.put("bsrc",        c.getString("bsrc"));
                    map.put("bsrc_date",      c.getString("bsrc_date"));
                    map.put("body",      c.getString("body"));
                    map.put("test1",      c.getString("test1"));
                    map.put("test2",      c.getString("test2"));

                    String body = c.getString("body");
                    String title = c.getString("title");

                    // savefile1 is the watched marker written by watch and is named after body;
                    // savefile2 is the bookmark written by zzim and is named after title.
                    File savefile1 = new File("/mnt/sdcard/Android/data/com.jalsarix.choijaelyun/save1/" + body + "read.txt");
                    File savefile2 = new File("/mnt/sdcard/Android/data/com.jalsarix.choijaelyun/save1/folder_book/" + title + ".txt");

                    // Unwatched rows get the red icon and an empty read state; watched rows get
                    // the blank icon and "read".
                    if (savefile1.exists() == false) {

                        map.put("nu", "");

                        read = "";

                        icon = BitmapFactory.decodeResource(getResources(), R.drawable.red);

                    }else{

                        map.put("nu", "read");

                        read = "read";

                        icon = BitmapFactory.decodeResource(getResources(), R.drawable.blank);
                    }

                    // A bookmark file gives the row the thumb icon on the right.
                    if (savefile2.exists() == true) {

                        bookmarked = true;

                        icon2 = BitmapFactory.decodeResource(getResources(), R.drawable.thumb);


                    }else{

                        bookmarked = false;

                        icon2 = BitmapFactory.decodeResource(getResources(), R.drawable.blank);
                    }

                    // read, icon and icon2 are activity fields reused for every row, so their
                    // values are taken here before the next iteration overwrites them.
                    dataArr.add(new MyData(c.getString("title"), c.getString("bsrc"), c.getString("body"), c.getString("test1"), c.getString("test2"), c.getString("bsrc_date"), read, icon,icon2 ));
                }

                getJson = 1;

            } catch (JSONException e) {

                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            setContentView(R.layout.amenu2);
            list = (ListView) findViewById(R.id.listView11);
            list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            list.setAdapter(mAdapter);

            name    = (TextView)findViewById(R.id.textView5);
            // The heading is the pastor_name string resource followed by a fixed suffix.
            name.setText(getApplicationContext().getResources().getString(R.string.pastor_name) + " 설교동영상");

            txtkeyword = (EditText) findViewById(R.id.txtkeyword);
            txtkeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            txtkeyword.setInputType(InputType.TYPE_CLASS_TEXT);
            btnsearch = (Button) findViewById(R.id.btnsearch);

            // The keyboard action and the search button both open ViewListResult_Open with the
            // typed text as the keyword extra.
            txtkeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    Intent searchIntent = new Intent(Sermon_Video.this, ViewListResult_Open.class);

                    searchIntent.putExtra("keyword", txtkeyword.getText().toString());
                    startActivity(searchIntent);

                    return true;
                }
            });

            btnsearch.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    if (v.getId() == R.id.btnsearch) {

                        Intent searchIntent = new Intent(Sermon_Video.this, ViewListResult_Open.class);
                        searchIntent.putExtra("keyword", txtkeyword.getText().toString());
                        startActivity(searchIntent);
                    }
                }
            });

            if (error.equals("bad_connection")) {

                Toast.makeText(Sermon_Video.this, "인터넷 상태가 좋지 않습니다", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Binds MyData rows to the list item layout: the left image for watched state, the right image
     * for bookmark, then the title and date text.
     */
    class MyAdapter extends BaseAdapter {

        LayoutInflater Inflater;
        Context context;

        int layoutId, poss;
        ArrayList<MyData> myDataArr;
        MyAdapter(Context _context, int _layoutId, ArrayList<MyData> _myDataArr) {

            context    = _context;
            layoutId   = _layoutId;
            myDataArr  = _myDataArr;
            Inflater   = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {

            return myDataArr.size();
        }

        /**
         * The item for a position is that row's title.
         */
        @Override
        public String getItem(int position) {

            return myDataArr.get(position).title;
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        public String getReadState(int position) {
            return myDataArr.get(position).readState;
        }

        /**
         * Holder of the row bound most recently; view tags keep one holder per recycled row view.
         */
        ViewHolder1 viewHolder;
        @Override
        public View getView(final int position1, View convertView, ViewGroup parent) {

            // A fresh view gets a holder with both image views looked up once; a recycled view
            // reuses the holder stored in its tag.
            if (convertView == null) {

                convertView = Inflater.inflate(layoutId, parent, false);
                viewHolder = new ViewHolder1(convertView);
                viewHolder.leftImage = (ImageView) convertView.findViewById(R.id.left_image);
                viewHolder.rightImage = (ImageView) convertView.findViewById(R.id.zzimImage);

                convertView.setTag(viewHolder);

            } else {

                viewHolder = (ViewHolder1) convertView.getTag();
            }

            viewHolder.setLeftImage(myDataArr.get(position1).myImg);
            viewHolder.setRightImage(myDataArr.get(position1).bookmarkIcon);

            TextView nameTv = (TextView) convertView.findViewById(R.id.name_tv);
            nameTv.setText(myDataArr.get(position1).title);

            TextView phoneTv = (TextView) convertView.findViewById(R.id.phone_tv);
            phoneTv.setText(myDataArr.get(position1).bsrc_date);

            // Each getView call sets a new item-click listener on the list, replacing the previous
            // one; all of them behave alike, since they read myDataArr by the tapped position.
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> mAdapter, View v, final int position, long mylng) {

                    wantedPosition = position;

                    // Example: tapping position 12 while position 9 is the first visible row and
                    // there are no headers gives wantedChild 3.
                    firstPosition = list.getFirstVisiblePosition() - list.getHeaderViewsCount();
                    wantedChild = wantedPosition - firstPosition;
                    String Save_Path2 = "/mnt/sdcard/Android/data/com.jalsarix.choijaelyun/save1/folder_book/"+ myDataArr.get(position).title +".txt";
                    File dir1 = new File(Save_Path2);


                    // An existing bookmark file selects the dialog with watch and remove-bookmark
                    // buttons; otherwise the dialog offers watch and add-bookmark.
                    if (dir1.exists() == true) {

                        AlertDialog.Builder ad = new AlertDialog.Builder(Sermon_Video.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                        ad.setTitle("찜한 동영상")
                                .setMessage(myDataArr.get(position).title)
                                .setPositiveButton("동영상 보기", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // Both the visible child and the row's Bitmap are updated,
                                        // so the blank icon stays when the row view is recycled
                                        // and bound again.
                                        ImageView star = (ImageView) list.getChildAt(wantedChild).findViewById(R.id.left_image);
                                        star.setImageResource(R.drawable.blank);
                                        myDataArr.get(position).myImg = BitmapFactory.decodeResource(getResources(), R.drawable.blank);

                                        watch(myDataArr.get(position).body, wantedChild);

                                    }})
                                .setNegativeButton("찜 삭제하기", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // Clears the thumb on screen and in the model before
                                        // unzzim deletes the file.
                                        ImageView zzim = (ImageView) list.getChildAt(wantedChild).findViewById(R.id.zzimImage);
                                        zzim.setImageResource(R.drawable.blank);
                                        myDataArr.get(position).bookmarkIcon = BitmapFactory.decodeResource(getResources(), R.drawable.blank);

                                        unzzim(myDataArr.get(position).body, myDataArr.get(position).title);

                                    }}).show();

                    }else{

                        AlertDialog.Builder ad = new AlertDialog.Builder(Sermon_Video.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);

                        ad.setTitle("동영상 보기")
                                .setMessage(myDataArr.get(position).title)
                                .setPositiveButton("동영상 보기", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        ImageView star = (ImageView) list.getChildAt(wantedChild).findViewById(R.id.left_image);
                                        star.setImageResource(R.drawable.blank);
                                        myDataArr.get(position).myImg = BitmapFactory.decodeResource(getResources(), R.drawable.blank);

                                        watch(myDataArr.get(position).body, wantedChild);

                                    }})
                                .setNegativeButton("동영상 찜하기", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // Shows the thumb at once; zzim then writes the bookmark
                                        // file.
                                        ImageView zzim = (ImageView) list.getChildAt(wantedChild).findViewById(R.id.zzimImage);
                                        zzim.setImageResource(R.drawable.thumb);
                                        myDataArr.get(position).bookmarkIcon = BitmapFactory.decodeResource(getResources(), R.drawable.thumb);

                                        zzim( myDataArr.get(position).body,  myDataArr.get(position).title);


                                    }}).show();
                    }


                }});

            return convertView;
        }
    }

    /**
     * Writes the watched marker, then opens the video activity with the trimmed body as the
     * videofilename extra; the marker file name uses body untrimmed.
     */
    public void watch(String body, int position){

        ImageView star = (ImageView) list.getChildAt(wantedChild).findViewById(R.id.left_image);
        star.setImageResource(R.drawable.blank);

        // Marker file records that this video has been watched
        File savefile0 = new File(Save_Path1+"/"+body+ "read" + ".txt");

        try {
            // The marker name comes from body, so isInside rejects a name that resolves outside
            // Save_Path1; the exception is swallowed here and the activity still starts.
            if (!isInside(new File(Save_Path1), savefile0)) {
                throw new IOException("Invalid file name: " + savefile0.getPath());
            }
            new File(Save_Path1).mkdirs();
            FileOutputStream fos = new FileOutputStream(savefile0);
            fos.write(body.getBytes());

            fos.close();

        } catch (IOException e) {
        }

        Intent i = new Intent(getApplicationContext(), Vimeo.class);
        i.putExtra("videofilename", body.trim());

        startActivity(i);

    }

    /**
     * Creates both directories if needed and writes body into folder_book/<title>.txt, whose
     * existence marks the bookmark; a toast reports success or error.
     */
    public void zzim(String body, String title){

        File dir1 = new File(Save_Path1);

        if (dir1.exists() == false) {

            dir1.mkdirs();
        }

        File dir2 = new File(Save_Path2);

        if (dir2.exists() == false) {

            dir2.mkdirs();
        }

        File savefile = new File(dir2+"/"+title+".txt");

        try {
            if (!isInside(dir2, savefile)) {
                throw new IOException("Invalid file name: " + savefile.getPath());
            }
            FileOutputStream fos = new FileOutputStream(savefile);
            fos.write(body.getBytes());

            fos.close();

        } catch (IOException e) {

            Toast.makeText(Sermon_Video.this, "error.", Toast.LENGTH_SHORT).show();
            return;
        }

        Toast.makeText(Sermon_Video.this, "찜했습니다.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Deletes the bookmark file for title when it lies inside folder_book; the confirmation toast
     * shows whether or not a file was deleted.
     */
    public void unzzim(String body, String title){

        File dir2 = new File(Save_Path2);

        if (dir2.exists() == false) {

            dir2.mkdirs();
        }

        File savefile = new File(dir2+"/"+title+".txt");

        if (isInside(dir2, savefile)) {

            savefile.delete();
        }

        Toast.makeText(Sermon_Video.this, "찜 삭제했습니다", Toast.LENGTH_SHORT).show();
    }

    /**
     * Compares canonical paths, so .. segments and symlinks are resolved first. Example: base
     * /a/save1 gives the prefix /a/save1/; /a/save1/../x.txt resolves to /a/x.txt and fails, while
     * /a/save1/y.txt passes. The trailing separator keeps a sibling such as /a/save1x from
     * matching, and a resolution error counts as outside.
     */
    private static boolean isInside(File base, File file) {

        try {
            String basePath = base.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * True only when there is an active network that reports itself connected.
     */
    private boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager  = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * One list row: text fields from the JSON object, plus the watched-state and bookmark icons
     * that the adapter reads and the dialogs replace.
     */
    class MyData {

        String date;
        String mp50;

        String title;
        String bsrc;

        String test1;
        String test2;
        String phone;
        String photo;

        String body;

        String bsrc_date;

        String readState;

        int mp50s;

        Bitmap myImg;
        Bitmap bookmarkIcon;
        int fileNum;

        /**
         * icon becomes myImg (left image, watched state) and _zzim becomes bookmarkIcon (right
         * image).
         */
        MyData(String _title, String _bsrc, String _body, String _test1, String _test2, String _bsrc_date, String read, Bitmap icon , Bitmap _zzim){

            title = _title;
            bsrc = _bsrc;

            bsrc_date = _bsrc_date;

            test1 = _test1;
            test2 = _test2;

            body = _body;

            readState = read;

            myImg = icon;
            bookmarkIcon = _zzim;
        }

        public int getFileNum() {
            return fileNum;
        }
    }

    /**
     * Holds a row's two image views; getView assigns leftImage and rightImage right after
     * construction, before either setter is called.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {

        public ImageView leftImage;
        public ImageView rightImage;

        ViewHolder1(View view) {

            super(view);
        }

        public void setLeftImage( Bitmap left) {

            leftImage.setImageBitmap(left);
        }

        public void setRightImage( Bitmap right) {

            rightImage.setImageBitmap(right);
        }
    }
}
