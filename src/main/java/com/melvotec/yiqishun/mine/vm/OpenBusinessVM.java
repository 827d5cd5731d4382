/*
 * Drives a merchant-application screen in two modes. In apply mode, submit validates the form,
 * compresses the license image, uploads it, and passes the returned image id to submitApply, which
 * sends the full application and closes the screen. In review mode, loadPeopleInfo fills the same
 * fields from an existing application, and the approve and reject commands send a status for
 * applyId. City lists are cached by area id, and spread levels are parsed from the JSON returned
 * for memberId.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ImageUtils;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.entity.AdressCity;
import com.melvotec.yiqishun.entity.ExtensionPeopleInfo;
import com.melvotec.yiqishun.entity.UpLoadImg;
import com.melvotec.yiqishun.mine.entity.ExtensionLevel;
import com.melvotec.yiqishun.mine.entity.ExtensionPeople;
import com.melvotec.yiqishun.mine.fragment.InvitationFragment;
import com.melvotec.yiqishun.mine.model.AddressModel;
import com.melvotec.yiqishun.mine.model.ExtensionModel;
import com.melvotec.yiqishun.utils.AppStorage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ActionCallback;
import unnamed.EventBus;
import unnamed.BindingCommand;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import unnamed.ResultCallback;
import com.google.gson.reflect.TypeToken;
import unnamed.UploadRepository;

public class OpenBusinessVM extends BaseViewModel<ExtensionModel> {
    /**
     * Starts as the apply title; loadPeopleInfo and audit overwrite it to reflect review state.
     */
    public ObservableField<String> title = new ObservableField<>("开通商户");
    public List<AdressCity> cities = new ArrayList<>();
    public MutableLiveData<List<AdressCity>> citiesLiveData = new MutableLiveData<>();
    /**
     * Filled only by successful fetches. ConcurrentHashMap throws NullPointerException on a null
     * key or value, so areaId and fetched lists must be non-null.
     */
    public Map<String, List<AdressCity>> cityCache = new ConcurrentHashMap<>();
    /**
     * Holds the concatenated city names; submitApply sends it joined with ownerField as one
     * address string.
     */
    public ObservableField<String> areaText = new ObservableField<>();
    public ObservableField<String> ownerField = new ObservableField<>();
    public ObservableField<String> contactName = new ObservableField<>();
    public ObservableField<String> contactPhone = new ObservableField<>();
    public ObservableField<String> merchantName = new ObservableField<>();
    public ObservableField<String> businessScope = new ObservableField<>();
    public ObservableField<String> businessAddress = new ObservableField<>();
    public ObservableField<String> businessCode = new ObservableField<>();
    public ObservableField<String> licenseNo = new ObservableField<>();
    public ObservableBoolean requesting = new ObservableBoolean(false);
    public ObservableField<String> licensePath = new ObservableField<>();
    public MutableLiveData<List<ExtensionLevel>> levels = new MutableLiveData<>();
    /**
     * Must be set by the view before submit, which rejects a null value; submitApply reads its
     * level id.
     */
    public ExtensionLevel selectedLevel;
    public ObservableField<String> statusText = new ObservableField<>("");
    public ObservableField<String> memberId = new ObservableField<>();
    public String spreadCode;
    public ObservableField<String> spreadLevelText = new ObservableField<>();
    public ObservableBoolean isAgent = new ObservableBoolean(false);
    public ObservableBoolean isLoaded = new ObservableBoolean(false);
    /**
     * Set false when a loaded application is still pending (status 0) and back to true after an
     * audit reply.
     */
    public ObservableBoolean applyEnabled = new ObservableBoolean(true);
    /**
     * Used by audit; loadPeopleInfo takes its id as a parameter and does not store it here, so the
     * view must set this field before approving or rejecting.
     */
    public String applyId;
    /**
     * Set false when the spread-level reply has no entries; levels is then left unchanged.
     */
    public ObservableBoolean hasLevels = new ObservableBoolean(true);
    public BindingCommand submitCommand =
            new BindingCommand<>(new ActionCallback() {
                @Override
                public void call() {
                    submit();
                }
            });
    public BindingCommand invitationCommand =
            new BindingCommand<>(new ActionCallback() {
                @Override
                public void call() {
                    startContainerActivity(InvitationFragment.class.getCanonicalName());
                }
            });
    /**
     * Approve sends status "1" and reject sends "-1"; audit uses the same two strings to pick the
     * resulting title.
     */
    public BindingCommand approveCommand =
            new BindingCommand<>(new ActionCallback() {
                @Override
                public void call() {
                    audit("1");
                }
            });
    public BindingCommand rejectCommand =
            new BindingCommand<>(new ActionCallback() {
                @Override
                public void call() {
                    audit("-1");
                }
            });
    private UploadRepository uploader;
    private AddressModel applyModel = new AddressModel();

    public OpenBusinessVM(@NonNull Application application) {
        super(application);
        model = new ExtensionModel();
    }

    /**
     * A cache hit publishes immediately with no dialog. A miss shows the dialog, fetches, and
     * caches the result. Example: the first call for area "A" hits the server, and a second call
     * for "A" is served from cityCache.
     */
    public void loadCities(final String areaId) {
        if (cityCache.containsKey(areaId)) {
            citiesLiveData.setValue(cityCache.get(areaId));
        } else {
            showDialog();
            addSubscribe(applyModel.getAreaCities(areaId, new ResultCallback<List<AdressCity>>() {
                @Override
                public void onSuccess(List<AdressCity> result) {
                    citiesLiveData.setValue(result);
                    cityCache.put(areaId, result);
                    dismissDialog();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    ToastUtils.showShort(msg);
                }
            }));
        }
    }

    /**
     * Replaces the stored list and joins names with no separator; for example, names "X", "Y" and
     * "Z" give "XYZ", and an empty list gives "".
     */
    public void updateAreaText(List<AdressCity> cities) {
        this.cities = cities;
        String text = "";
        for (AdressCity city : this.cities) {
            text += city.getAreaName();
        }
        areaText.set(text);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. The license check
     * rejects only null, so an empty path moves on to compression.
     */
    private void submit() {
        if (TextUtils.isEmpty(contactName.get())) {
            ToastUtils.showShort("请填写负责人姓名");
            return;
        }
        if (!StringUtils.isPhone(contactPhone.get())) {
            ToastUtils.showShort("负责人电话格式错误");
            return;
        }
        if (TextUtils.isEmpty(merchantName.get())) {
            ToastUtils.showShort("请填写商户名称");
            return;
        }
        if (selectedLevel == null) {
            ToastUtils.showShort("请选择会员等级");
            return;
        }
        if (licensePath.get() == null) {
            ToastUtils.showShort("请上传营业执照");
            return;
        }
        try {
            String compressPath = AppStorage.BASE_PATH + "img";
            // The compressed copy goes under AppStorage.BASE_PATH + "img". A null result ends the
            // submit with no request and no message.
            File licenseFile = ImageUtils.compressBitmap(licensePath.get(), compressPath, "");
            if (licenseFile != null) {
                uploadLicense(licenseFile.getAbsolutePath());
            }
        } catch (IOException e) {
            // If compression throws, the uncompressed original path is uploaded instead.
            uploadLicense(licensePath.get());
            e.printStackTrace();
        }
    }

    /**
     * On success, the loading dialog stays up and the image id is passed to submitApply, which
     * dismisses the dialog only after the application succeeds. On failure, the upload message is
     * appended to the toast.
     */
    private void uploadLicense(String path) {
        showDialog();
        addSubscribe(getUploader().uploadImage(path, new ResultCallback<UpLoadImg>() {
            @Override
            public void onSuccess(UpLoadImg result) {
                requesting.set(true);
                submitApply(result.getImageId());
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                ToastUtils.showShort("上传失败" + msg);
            }
        }));
    }

    /**
     * Created on first upload and reused for later ones.
     */
    private UploadRepository getUploader() {
        if (uploader == null) {
            uploader = new UploadRepository();
        }
        return uploader;
    }

    public void loadSpreadLevels() {
        addSubscribe(model.getSpreadUser(memberId.get(), new ResultCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                // If the key is missing, json is null and Gson.fromJson returns null, so that case
                // and an empty array both set hasLevels false.
                String json = data.has("spreadLevels") ? data.get("spreadLevels").toString() : null;
                TypeToken<List<ExtensionLevel>> typeReference = new TypeToken<List<ExtensionLevel>>() {
                };
                List<ExtensionLevel> list = new Gson().fromJson(json, typeReference.getType());
                dismissDialog();
                if (list == null || list.size() == 0)
                    hasLevels.set(false);
                else
                    levels.setValue(list);

            }
        }));
    }

    /**
     * Receives the uploaded image id from uploadLicense. The address argument joins areaText and
     * ownerField; Java string concatenation writes a null field as the text "null".
     */
    private void submitApply(String path) {
        showDialog();
        addSubscribe(model.updateSpreadInfo(memberId.get(), spreadCode, contactName.get(),
                contactPhone.get(), merchantName.get(),
                selectedLevel.getLevelId(), businessAddress.get(), businessCode.get(), licenseNo.get(), areaText.get() + ownerField.get(), path, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        onApplySuccess(result);
                    }

                    // The reply text is not used: the dialog closes, the screen finishes, and a
                    // fixed success toast is shown.
                    public void onApplySuccess(String msg) {
                        dismissDialog();
                        finish();
                        ToastUtils.showShort("申请成功");
                    }
                }));
    }

    /**
     * Switches the screen to review mode and fills the form from the stored application, including
     * the license image path for display.
     */
    public void loadPeopleInfo(String applyId) {
        requesting.set(true);
        title.set("审核");
        showDialog();
        addSubscribe(model.getExtensionLogDetail(applyId, new ResultCallback<ExtensionPeopleInfo>() {
            @Override
            public void onSuccess(ExtensionPeopleInfo info) {
                dismissDialog();
                contactName.set(info.getContactUser());
                contactPhone.set(info.getMobile());
                merchantName.set(info.getUserName());
                licensePath.set(info.getImagePath());
                spreadLevelText.set(info.getSpreadLevel());
                // Status 0 disables applyEnabled, -1 and 1 set the matching result title, and any
                // other value keeps the review title.
                if (info.getStatus() == 0) {
                    //待审核
                    applyEnabled.set(false);
                } else if (info.getStatus() == -1) {
                    title.set("审核不通过");
                } else if (info.getStatus() == 1) {
                    title.set("审核通过");
                }
            }
        }));
    }

    /**
     * Sends the status for the applyId field. On success it re-enables applyEnabled, sets the
     * title and toast for "1" or "-1", and posts ExtensionPeople so listeners can reload.
     */
    public void audit(String status) {
        requesting.set(true);
        showDialog();
        addSubscribe(model.updateLogStatus(applyId, status, new ResultCallback<String>() {
            public void onAuditResult(String result) {
                dismissDialog();
                applyEnabled.set(true);
                if ("1".equals(status)) {
                    title.set("审核通过");
                    ToastUtils.showShort("审核通过");
                } else if ("-1".equals(status)) {
                    title.set("审核不通过");
                    ToastUtils.showShort("审核不通过");
                }
                EventBus.getDefault().post(new ExtensionPeople());
            }

            @Override
            public void onSuccess(String result) {
                onAuditResult(result);
            }
        }));
    }
}
