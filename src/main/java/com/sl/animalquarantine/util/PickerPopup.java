/*
 * Shows bottom-sheet pickers for regions, animal types, products and special products, plus a
 * plain drop-down list, all through one shared instance. Each show method inflates the same
 * layout, copies the incoming selection into the instance's fields, builds one tab per level and
 * starts an asynchronous load. Subscriber and listener classes then read and write those same
 * fields, tabLayout and adapters to move between levels. Because every picker reuses these fields,
 * only the most recently shown picker's state is kept. Tabs are unclickable while a request runs
 * and are re-enabled through onDataLoaded.
 */
package com.sl.animalquarantine.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.AnimalAdapter;
import com.sl.animalquarantine.base.RegionAdapter;
import com.sl.animalquarantine.bean.RegionBean;
import com.sl.animalquarantine.bean.TypeEnumModel;
import com.sl.animalquarantine.bean.UnitTypeBean;
import com.sl.animalquarantine.bean.UserModelBean;
import com.sl.animalquarantine.bean.request.RequestPublic;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class PickerPopup {
    /**
     * Lazily created single instance; its fields are shared by every picker shown through it.
     */
    public static PickerPopup instance;
    public RegionAdapter regionAdapter;
    /**
     * Grid adapter for the animal, product and special-product pickers; package-visible so the
     * listener classes can notify it.
     */
    AnimalAdapter animalAdapter;
    public PopupWindow popupWindow;

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check stops two threads that both passed the first check from each creating one.
     */
    public static PickerPopup getInstance() {
        if (instance == null) {
            synchronized (PickerPopup.class) {
                if (instance == null) {
                    instance = new PickerPopup();
                }
            }
        }
        return instance;
    }


    /**
     * Shows list as plain text in a focusable drop-down as wide as view and dims the window to
     * half opacity until dismissal; listener receives item clicks. context must be an Activity,
     * because setBackgroundAlpha casts it.
     */
    public void showListPopup(Context context, View view, List<String> list,
                              AdapterView.OnItemClickListener listener) {
        listView = new ListView(context);
        popupWindow = new PopupWindow(listView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_corner_white));
        popupWindow.setFocusable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setBackgroundAlpha(context, 0.5f);

        popupWindow.showAsDropDown(view, 0, 5); //显示在指定view的下面
        // Restores full opacity however the popup closes, so the dimming never outlives it.
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(context, 1.f));

        ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);
    }

    /**
     * List view of the latest showListPopup call; each call replaces it.
     */
    public ListView listView;

    /**
     * Closes whichever popup was created last; does nothing if none has been shown.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    /**
     * Children of the id last passed to loadRegions; cleared before each request and handed to the
     * region adapter.
     */
    public List<RegionBean> regionList = new ArrayList<>();


    /**
     * Current region selection at four levels. showRegionPicker treats a level as set only when
     * its name is non-empty and its code is above 0.
     */
    public String provinceName = "";
    public String cityName = "";
    public String countyName = "";
    public String townName = "";
    public int provinceCode = 0;
    public int cityCode = 0;
    public int countyCode = 0;
    public int townCode = 0;

    public RecyclerView recyclerView;

    /**
     * Sets the activity window's alpha; the cast throws ClassCastException for any Context that is
     * not an Activity.
     */
    public void setBackgroundAlpha(Context context, float alpha) {
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public interface RegionCallback {
        void onConfirm(
                String provinceName, String cityName, String countyName, String townName,
                int provinceCode, int cityCode, int countyCode, int townCode);
    }

    /**
     * Opens the region picker seeded with the given names and codes. compulsoryTown adds a fourth,
     * town tab. Within this method, isTown only decides between the province tab and the city tab
     * when nothing is preselected.
     */
    public void showRegionPicker(Context context, View anchor, boolean isTown, boolean compulsoryTown, String pn, String cn, String con, String tn,
                                 int provinceCode, int cityCode, int countyCode, int townCode, RegionCallback onSureListener) {
        regionList.clear();
        View view = inflatePopup(context, anchor);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("请选择区划");
        TextView tvSure = view.findViewById(R.id.tvSure);
        TextView tvClear = view.findViewById(R.id.tvClear);
        tvSure.setOnClickListener(v -> {
            // The fields are read at click time, after the item listener has updated them. The
            // this. prefix is required because the code parameters have the same names as the
            // fields.
            onSureListener.onConfirm(provinceName, cityName, countyName, townName, this.provinceCode, this.cityCode, this.countyCode, this.townCode);
        });

        // Copies the caller's selection into the shared fields that the tab and item listeners
        // update.
        this.provinceName = pn;
        this.cityName = cn;
        this.countyName = con;
        this.townName = tn;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.countyCode = countyCode;
        this.townCode = townCode;

        tabLayout = view.findViewById(R.id.tlTabLayout);
        recyclerView = view.findViewById(R.id.rvList);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        regionList.clear();

        // provinceName is the field just set from pn; a lower level without a name shows the
        // please_choice string instead.
        TabLayout.Tab tabProvince = tabLayout.newTab().setText(provinceName);
        TabLayout.Tab tabCity = tabLayout.newTab().setText(TextUtils.isEmpty(cityName) ? ToastUtil.getString(R.string.please_choice) : cityName);
        TabLayout.Tab tabCounty = tabLayout.newTab().setText(TextUtils.isEmpty(countyName) ? ToastUtil.getString(R.string.please_choice) : countyName);
        TabLayout.Tab tabTown = tabLayout.newTab().setText(TextUtils.isEmpty(townName) ? ToastUtil.getString(R.string.please_choice) : townName);
        tabLayout.addTab(tabProvince);
        tabLayout.addTab(tabCity);
        tabLayout.addTab(tabCounty);
        PriceTextWatcher.setupTabLayout(tabLayout);
        // The town tab exists only with compulsoryTown, so tabTown and index 3 are used only under
        // that flag.
        if (compulsoryTown) {
            tabLayout.addTab(tabTown);
        }

        // Resets to a fixed province, clears every lower level, moves to the city tab and reloads
        // that province's children.
        tvClear.setOnClickListener(v -> {
            this.provinceCode = 818;
            this.provinceName = "江苏省";
            tabLayout.getTabAt(0).setText(this.provinceName);
            tabLayout.getTabAt(1).setText(R.string.please_choice).select();
            tabLayout.getTabAt(2).setText(R.string.please_choice);

            this.cityCode = 0;
            this.countyCode = 0;
            this.townCode = 0;
            this.cityName = "";
            this.countyName = "";
            this.townName = "";
            if (compulsoryTown) {
                tabLayout.getTabAt(3).setText(R.string.please_choice);
            }
            loadRegions(this.provinceCode);
        });

        // Opens the deepest level that has both a name and a positive code. For example, with a
        // county set and compulsoryTown, the town tab is selected and the county's children are
        // loaded. Without compulsoryTown the county tab is shown with the city's children instead.
        // A known town follows the same two branches.
        if (!TextUtils.isEmpty(townName) && townCode > 0) {
            if (compulsoryTown) {
                tabTown.select();
                loadRegions(countyCode);
            } else {
                tabCounty.select();
                loadRegions(cityCode);
            }
        } else if (!TextUtils.isEmpty(countyName) && countyCode > 0) {
            if (compulsoryTown) {
                tabTown.select();
                loadRegions(countyCode);
            } else {
                tabCounty.select();
                loadRegions(cityCode);
            }
        } else if (!TextUtils.isEmpty(cityName) && cityCode > 0) {
            tabCounty.select();
            loadRegions(cityCode);
        } else if (!TextUtils.isEmpty(provinceName) && provinceCode > 0) {
            tabCity.select();
            loadRegions(provinceCode);
        } else if (!isTown) {
            tabProvince.select();
            loadRegions(1);
        } else {
            tabCity.select();
            loadRegions(provinceCode);
        }

        // Registered after the initial select() above, so this listener does not receive that
        // first selection.
        tabLayout.addOnTabSelectedListener(new RegionTabSelectedListener(this, isTown));

        regionAdapter = new RegionAdapter(regionList, context);
        recyclerView.setAdapter(regionAdapter);
        regionAdapter.setItemListener(new RegionItemClickListener(this, compulsoryTown, tvSure));
    }

    /**
     * Disables the tabs and fetches the children of id on an IO thread; ChildRegionSubscriber
     * receives the reply on the main thread.
     */
    final void loadRegions(int id) {
        // Clearing first removes the old level's entries before the reply arrives.
        regionList.clear();
        setTabsClickable(false);

        String json = new Gson().toJson(new RequestPublic("", new UserModelBean(),id));
        ApiRetrofit.getInstance().GetChildRegion(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildRegionSubscriber(this));
    }

    /**
     * Tab row of the most recently shown picker; read by the listener classes and by
     * setTabsClickable.
     */
    TabLayout tabLayout;

    /**
     * Sets the clickable flag on each tab view inside the TabLayout's first child, its
     * LinearLayout strip. Does nothing before any picker has assigned tabLayout.
     */
    private void setTabsClickable(boolean clickable) {
        if (tabLayout == null) {
            return;
        }
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            if (tabView != null) {
                tabView.setClickable(clickable);
            }
        }
    }

    /**
     * Called by the subscribers when a reply has been applied; re-enables the tabs a load
     * disabled.
     */
    void onDataLoaded(boolean clickable) {
        setTabsClickable(clickable);
    }


    //动物
    public interface AnimalCallback {
        void onConfirm(
                String typeOne, String typeTwo, String typeThree,
                int codeOne, int codeTwo, int codeThree, int amountUnitType);
    }

    /**
     * Animal selection at three levels plus the chosen entry's amount unit type. showAnimalPicker
     * seeds these from its arguments and resets the unit type to 0.
     */
    String animalTypeOne;
    String animalTypeTwo;
    String animalTypeThree;
    int animalCodeOne;
    int animalCodeTwo;
    int animalCodeThree;
    int amountUnitType;
    /**
     * Full animal type list and the subset shown in the grid; the adapter is built over the
     * filtered list.
     */
    List<UnitTypeBean> allAnimalTypes = new ArrayList<>();
    List<UnitTypeBean> filteredAnimalTypes = new ArrayList<>();

    /**
     * Opens the animal picker with two level tabs, or three when isThree, and loads the cargo
     * types of type. The passed names and codes become the starting selection, but every tab
     * starts as please_choice.
     */
    public void showAnimalPicker(Context context, int type, View anchor, boolean isThree,
                                 String oneName, String twoName, String threeName,
                                 int oneCode, int twoCode, int threeCode, AnimalCallback onSureListener) {
        allAnimalTypes.clear();
        filteredAnimalTypes.clear();
        View view = inflatePopup(context, anchor);
        this.animalTypeOne = oneName;
        this.animalTypeTwo = twoName;
        this.animalTypeThree = threeName;
        this.animalCodeOne = oneCode;
        this.animalCodeTwo = twoCode;
        this.animalCodeThree = threeCode;
        this.amountUnitType = 0;

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("请选择动物种类");
        TextView tvSure = view.findViewById(R.id.tvSure);
        TextView tvClear = view.findViewById(R.id.tvClear);
        tvSure.setOnClickListener(v -> {
                    // In three-level mode, confirming shows a prompt and returns while the grid
                    // still lists entries and no third-level code is chosen. For example, five
                    // entries with code 0 block it, while an empty grid lets code 0 through.
                    if (isThree && filteredAnimalTypes.size() > 0 && animalCodeThree == 0) {
                        ToastUtil.showToast("请选择三级动物种类");
                        return;
                    }
                    onSureListener.onConfirm(animalTypeOne, animalTypeTwo, animalTypeThree, animalCodeOne, animalCodeTwo, animalCodeThree, amountUnitType);
                }
        );

        tabLayout = view.findViewById(R.id.tlTabLayout);
        PriceTextWatcher.setupTabLayout(tabLayout);
        recyclerView = view.findViewById(R.id.rvList);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        TabLayout.Tab tabAnimalOne = tabLayout.newTab().setText(R.string.please_choice);
        TabLayout.Tab tabAnimalTwo = tabLayout.newTab().setText(R.string.please_choice);
        tabLayout.addTab(tabAnimalOne);
        tabLayout.addTab(tabAnimalTwo);

        TabLayout.Tab tabAnimalThree = tabLayout.newTab().setText(R.string.please_choice);
        if (isThree) {
            tabLayout.addTab(tabAnimalThree);
        }

        tvClear.setOnClickListener(new TabResetClickListener(this, isThree, type));

        loadCargoTypes(type);
        // The load above is asynchronous. This tab is selected before UnitTypeTabListener is
        // registered, so that listener does not see the initial selection.
        tabAnimalOne.select();

        filteredAnimalTypes.clear();
        filteredAnimalTypes.addAll(allAnimalTypes);

        tabLayout.addOnTabSelectedListener(new UnitTypeTabListener(this));

        animalAdapter = new AnimalAdapter(filteredAnimalTypes, context);
        recyclerView.setAdapter(animalAdapter);
        animalAdapter.setItemClickListener(new UnitTypeItemClickListener(this, isThree, tvSure));
    }

    /**
     * Inflates the shared layout into a full-width, 800 px tall popup at the bottom of the
     * anchor's window. It dims the activity until dismissal and slides the content up over 200 ms.
     * Returns the view so callers can find its title, buttons, tabs and list.
     */
    private View inflatePopup(Context context, View anchor) {
        View view = View.inflate(context, R.layout.popup_region, null);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 800);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setBackgroundAlpha(context, 0.5f);

        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(context, 1.f));

        // This empty BitmapDrawable replaces the white ColorDrawable set above as the background.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Y moves from one full parent height to 0, so the content enters from the bottom edge; X
        // stays fixed.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1,
                Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        view.startAnimation(animation);
        return view;
    }

    /**
     * Product picker state: the full type list, the list shown in the grid and passed on confirm,
     * and the chosen first and second levels.
     */
    List<UnitTypeBean> allUnitTypes = new ArrayList<>();
    List<UnitTypeBean> displayedUnitTypes = new ArrayList<>();
    int firstLevelCode;
    String firstLevelName;
    int secondLevelCode;
    String secondLevelName;
    public interface ProductCallback {
        void onConfirm(String firstName, List<UnitTypeBean> unitTypes, int firstCode, int amountUnitType);
    }

    /**
     * Opens the product picker with a single tab. The confirm callback receives the first level's
     * name and code, the amount unit type, and the displayed list object itself.
     */
    public void showProductPicker(Context context, int type, View anchor, String firstName, String secondName,
                                  int firstCode, int secondCode, ProductCallback onSureListener) {
        allUnitTypes.clear();
        displayedUnitTypes.clear();
        this.firstLevelName = firstName;
        this.firstLevelCode = firstCode;
        this.amountUnitType = 0;
        View view = inflatePopup(context, anchor);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("请选择产品种类");
        TextView tvSure = view.findViewById(R.id.tvSure);
        TextView tvClear = view.findViewById(R.id.tvClear);
        tvSure.setOnClickListener(v ->  onSureListener.onConfirm(firstLevelName, displayedUnitTypes, firstLevelCode, this.amountUnitType)  );

        tabLayout = view.findViewById(R.id.tlTabLayout);
        PriceTextWatcher.setupTabLayout(tabLayout);
        recyclerView = view.findViewById(R.id.rvList);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        TabLayout.Tab tabCategoryOne = tabLayout.newTab().setText(R.string.please_choice);
        tabLayout.addTab(tabCategoryOne);

        // Reset selects tab 0 again, zeroes both level codes and reloads the type list.
        tvClear.setOnClickListener(v -> {
            tabLayout.getTabAt(0).setText(R.string.please_choice).select();
            this.firstLevelCode = 0;
            this.secondLevelCode = 0;
            loadCargoTypes(type);
        });

        loadCargoTypes(type);
        tabCategoryOne.select();

        displayedUnitTypes.clear();
        displayedUnitTypes.addAll(allUnitTypes);

        // CategoryTabListener refills the grid from allUnitTypes whenever tab 0 is selected.
        tabLayout.addOnTabSelectedListener(new CategoryTabListener(this));

        animalAdapter = new AnimalAdapter(displayedUnitTypes, context);
        recyclerView.setAdapter(animalAdapter);
        animalAdapter.setItemClickListener(new UnitTypeClickListener(this, tvSure));
    }

    /**
     * Disables the tabs and requests the cargo types for type, wrapped in TypeEnumModel;
     * UnitTypeSubscriber handles the reply on the main thread. Unlike loadRegions, it clears no
     * list, so its callers clear first.
     */
    void loadCargoTypes(int type) {
        setTabsClickable(false);

        String json = new Gson().toJson(new RequestPublic("", new UserModelBean(), new TypeEnumModel(type)));
        ApiRetrofit.getInstance().GetCargoTypes(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnitTypeSubscriber(this));
    }

    public interface SpecialProductCallback {
        void onConfirm(String firstName, String secondName, int firstCode, int secondCode, int type);
    }

    /**
     * Opens the special-product picker with two tabs. Every opening starts with empty levels and a
     * unit type of 0, whatever names and codes are passed. SpecialProductItemClickListener fills
     * in the levels and confirms.
     */
    public void showSpecialProductPicker(Context context, int type, View anchor, String firstName, String secondName,
                                         int firstCode, int secondCode, SpecialProductCallback onSureListener) {
        allUnitTypes.clear();
        displayedUnitTypes.clear();
        this.firstLevelName = "";
        this.firstLevelCode = 0;
        this.secondLevelName = "";
        this.secondLevelCode = 0;
        this.amountUnitType = 0;
        View view = inflatePopup(context, anchor);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("请选择特殊产品种类");
        TextView tvSure = view.findViewById(R.id.tvSure);
        TextView tvClear = view.findViewById(R.id.tvClear);
        tvSure.setOnClickListener(v -> {
            onSureListener.onConfirm(firstLevelName, secondLevelName, firstLevelCode, secondLevelCode, amountUnitType);
        });

        tabLayout = view.findViewById(R.id.tlTabLayout);
        PriceTextWatcher.setupTabLayout(tabLayout);
        recyclerView = view.findViewById(R.id.rvList);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        TabLayout.Tab tabCategoryOne = tabLayout.newTab().setText(R.string.please_choice);
        TabLayout.Tab tabCategoryTwo = tabLayout.newTab().setText(R.string.please_choice);
        tabLayout.addTab(tabCategoryOne);
        tabLayout.addTab(tabCategoryTwo);

        // Reset returns to tab 0, blanks both tabs, zeroes the codes and unit type, and reloads
        // the types.
        tvClear.setOnClickListener(v -> {
            tabLayout.getTabAt(0).setText(R.string.please_choice).select();
            tabLayout.getTabAt(1).setText(R.string.please_choice);
            this.secondLevelCode = 0;
            this.firstLevelCode = 0;
            this.amountUnitType = 0;
            loadCargoTypes(type);
        });

        loadCargoTypes(type);
        tabCategoryOne.select();

        displayedUnitTypes.clear();
        displayedUnitTypes.addAll(allUnitTypes);

        tabLayout.addOnTabSelectedListener(new SpecialProductTabListener(this));

        animalAdapter = new AnimalAdapter(displayedUnitTypes, context);
        recyclerView.setAdapter(animalAdapter);
        animalAdapter.setItemClickListener(new SpecialProductItemClickListener(this, tvSure));
    }
}
