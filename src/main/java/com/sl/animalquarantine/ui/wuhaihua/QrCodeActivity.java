/*
 * initView finds the three views and titles the screen. initData then chooses a source: a
 * non-empty "url" extra wins over an "id" extra, and with neither the text reads 暂无交接码.
 * requestCode posts the id to the server with a check value and a position, and its callback
 * passes the returned address to showCode or falls back to the same placeholder text. showCode
 * encodes the address with ZXing and paints the bitmap pixel by pixel.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.GetQrCodeData;
import com.sl.animalquarantine.bean.request.GetQrCodeDataRequest;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LocationHelper;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import java.util.Calendar;
import java.util.EnumMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 交接码: shows a harmless-treatment bill's handover QR code. With the extra "url" the code of
 * that address is drawn at once; with the extra "id" (the bill) the address is first asked for
 * through QrCode/GetQrCodeData.
 */
public class QrCodeActivity extends BaseActivity {

    TextView toolbarTitle;
    ImageView ivQrCode;
    TextView tvQrCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        ivQrCode = (ImageView) findViewById(R.id.iv_qr_code);
        tvQrCode = (TextView) findViewById(R.id.tv_qr_code);
        toolbarTitle.setText("交接码");
    }

    @Override
    public void initData() {
        super.initData();
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            showCode(url);
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            requestCode(getIntent().getStringExtra("id"));
        } else {
            tvQrCode.setText("暂无交接码");
        }
    }

    /**
     * Asks for the bill's code with the day check value (year × month ÷ day) and the last known
     * position.
     */
    private void requestCode(String id) {
        showLoadingDialog();
        Calendar calendar = Calendar.getInstance();
        // MONTH is zero-based, hence the +1, and integer division truncates. For example, in the
        // sixth month on day 4 the value is year × 6 / 4 rounded down. The day is never 0, so the
        // division cannot fail.
        int check = calendar.get(Calendar.YEAR) * (calendar.get(Calendar.MONTH) + 1) / calendar.get(Calendar.DAY_OF_MONTH);
        // With no known position, 0 and 0 are sent.
        double longitude = 0, latitude = 0;
        Location location = LocationHelper.getInstance(this).getLocation();
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        }
        GetQrCodeDataRequest request = new GetQrCodeDataRequest("" + check, id, "" + longitude, "" + latitude,
                1, 0, 0, 0);
        ApiRetrofit.getInstance().getAPI2().GetQrCodeData(request).enqueue(new Callback<GetQrCodeData>() {
            @Override
            public void onResponse(Call<GetQrCodeData> call, Response<GetQrCodeData> response) {
                // The dialog is closed first on every path so that a failed reply never leaves it
                // showing.
                dismissProgressDialog();
                GetQrCodeData body = response.body();
                // A code is shown only when the body exists, has no error flag, a return code of 0
                // and data. Any other reply shows the placeholder plus the server message, or the
                // network hint when there is no body.
                if (body != null && !body.isIsError() && body.getReturnCode() == 0 && body.getData() != null) {
                    showCode(body.getData().getQRCodeUrl());
                } else {
                    tvQrCode.setText("暂无交接码");
                    ToastUtil.showToast(body != null ? body.getMessage() : "请检查网络");
                }
            }

            @Override
            public void onFailure(Call<GetQrCodeData> call, Throwable t) {
                dismissProgressDialog();
                tvQrCode.setText("暂无交接码");
                ToastUtil.showToast("请检查网络");
            }
        });
    }

    /**
     * Draws the address as a black-on-white QR code under its text.
     */
    private void showCode(String url) {
        // The text is set before the empty check, so an empty address clears the text and leaves
        // any earlier image in place.
        tvQrCode.setText(url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Three quarters of the screen width, capped at 800. A 1080-pixel screen gives 800 × 3 / 4
        // = 600, and a 720-pixel one gives 540.
        int size = Math.min(ToastUtil.getScreenWidth(), 800) * 3 / 4;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size, hints);
            // The matrix's own size is used rather than size, because the writer may return a
            // larger matrix.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row: the cell at column x of row y sits at y ×
                    // width + x.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            ivQrCode.setImageBitmap(bitmap);
        } catch (WriterException | IllegalArgumentException e) {
            ToastUtil.showToast("交接码生成失败");
        }
    }
}
