/*
 * Keeps the order-submission header views in step with a SubmitOrderViewModel and an Integer
 * status. Setters and observable callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, re-registers each observable into its
 * numbered slot, and writes only the views whose masks are hit. Two inverse listeners carry edits
 * in nameEdit and remarkEdit back into vm.idCard and vm.note, which closes the two-way loop.
 * mDirtyFlags is the shared state, and every read or write of it happens under the instance lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.AdressEntity;
import com.melvotec.yiqishun.order.vm.SubmitOrderViewModel;

/**
 * Dirty bits: 1 city, 2 idCardRequired, 4 the address entity object, 8 vm.idCard, 16 vm.note, 32
 * vm.address, 64 status, 128 vm, 256/512/1024/2048 single entity properties, 4096 full refresh.
 * Every mask below includes 4096.
 */
public class HeaderSubmitOrderBindingImpl extends HeaderSubmitOrderBinding {

    /**
     * Null because this layout has no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are looked up by id rather than by binding
     * tag; the static block fills it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so every mask test passes until the constructor's invalidateAll
     * replaces it with 4096.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout addressLayout;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final LinearLayout inputLayout;
    @NonNull
    private final View divider;
    @NonNull
    private final LinearLayout phoneLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView areaText;
    @NonNull
    private final TextView trueNameText;
    @NonNull
    private final TextView telephoneText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final EditText nameEdit;
    /**
     * Two-way binding: this copies text typed into nameEdit back into vm.idCard. If vm or idCard
     * is null, the edit is dropped without notice.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read as a String at the moment the watcher fires, so vm.idCard
            // receives exactly what the field shows.
            String nameEdit = TextViewBindingAdapter.getTextString(HeaderSubmitOrderBindingImpl.this.nameEdit);
            SubmitOrderViewModel vm = HeaderSubmitOrderBindingImpl.this.vm;
            boolean vmBoolean = vm != null;
            if (vmBoolean) {
                ObservableField<String> idCard = vm.idCard;
                boolean vmIdCardBoolean = idCard != null;
                if (vmIdCardBoolean) {
                    idCard.set(nameEdit);
                }
            }

        }
    };
    /**
     * Copies text typed into remarkEdit back into vm.note. Nothing is written when vm or note is
     * null.
     */
    private InverseBindingListener remarkListener = new InverseBindingListener() {
        public void onChange() {
            // Same write-back pattern as nameListener, but for the remark field and vm.note.
            String remarkEdit = TextViewBindingAdapter.getTextString(HeaderSubmitOrderBindingImpl.this.remarkEdit);
            SubmitOrderViewModel vm = HeaderSubmitOrderBindingImpl.this.vm;
            boolean vmBoolean = vm != null;
            if (vmBoolean) {
                ObservableField<String> note = vm.note;
                boolean vmNoteBoolean = note != null;
                if (vmNoteBoolean) {
                    note.set(remarkEdit);
                }
            }

        }
    };

    /**
     * mapBindings walks the view tree into a 14-element array (slots 0–13), and the private
     * constructor then casts each slot by index, so slot numbers here must match the layout.
     */
    public HeaderSubmitOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HeaderSubmitOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed fields. It matches localFieldId 0–5 in onFieldChange.
        super(bindingComponent, root, 6, (EditText) bindings[2], (ImageView) bindings[13]);
        // Each mapped view's binding tag is cleared once the view has been picked up from the
        // bindings array.
        this.remarkEdit.setTag(null);
        this.addressLayout = (LinearLayout) bindings[0];
        this.addressLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.inputLayout = (LinearLayout) bindings[11];
        this.inputLayout.setTag(null);
        this.nameEdit = (EditText) bindings[12];
        this.nameEdit.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.phoneLayout = (LinearLayout) bindings[4];
        this.phoneLayout.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.areaText = (TextView) bindings[6];
        this.areaText.setTag(null);
        this.trueNameText = (TextView) bindings[7];
        this.trueNameText.setTag(null);
        this.telephoneText = (TextView) bindings[8];
        this.telephoneText.setTag(null);
        this.addressText = (TextView) bindings[9];
        this.addressText.setTag(null);
        // setRootTag links this binding to the root view, so the binding can be looked up from
        // that view later.
        this.setRootTag(root);
        // Runs last, after every view field has been assigned, because the first executeBindings
        // pass touches all of them.
        this.invalidateAll();
    }

    /**
     * Assigns 4096 rather than ORing it in, because the full-refresh bit alone already satisfies
     * every mask in executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096L;
        }

        // The rebind request is made outside the lock, so the lock is held only for the flag
        // write.
        this.requestRebind();
    }

    /**
     * True while any bit is set, including a full refresh that was requested but has not run yet.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for an unknown id so the caller can tell that nothing was bound. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.parentStatus == variableId) {
            this.setStatus((Integer) variable);
        } else if (BR.viewModel == variableId) {
            this.setVm((SubmitOrderViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Sets bit 64, which only masks 4160 test, so a new status touches just the header and divider
     * visibility.
     */
    public void setStatus(@Nullable Integer status) {
        this.status = status;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(BR.parentStatus);
        super.requestRebind();
    }

    /**
     * Bit 128 is part of every mask that reads vm (4224, 4225, 4226, 4232, 4240, 8100), so a new
     * vm refreshes all derived views and moves every registration to the new observables.
     */
    public void setVm(@Nullable SubmitOrderViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 vm.city, 1 vm.idCardRequired, 2 the
     * AdressEntity, 3 vm.idCard, 4 vm.note, 5 vm.address. The handler names do not match these
     * slots. A return of true asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onNameChange((ObservableField) object, fieldId);
            case 1:
                return this.onTypeChange((ObservableInt) object, fieldId);
            case 2:
                return this.onAddressChange((AdressEntity) object, fieldId);
            case 3:
                return this.onRemarkChange((ObservableField) object, fieldId);
            case 4:
                return this.onPhoneChange((ObservableField) object, fieldId);
            case 5:
                return this.onAddressEntityChange((ObservableField<AdressEntity>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (BR._all) marks bit 1. Any other field id returns false, so no
     * rebind is requested. The handlers for slots 1, 3, 4 and 5 follow the same rule.
     */
    private boolean onNameChange(ObservableField<String> name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onTypeChange(ObservableInt type, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * fieldId 0 means the whole entity changed. Each property id sets only the bit of the view
     * that shows it: 285 area info, 95 true name, 314 telephone, 242 id card.
     */
    private boolean onAddressChange(AdressEntity adress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            switch (fieldId) {
                case 285:
                    synchronized (this) {
                        this.mDirtyFlags |= 256L;
                        return true;
                    }
                case 95:
                    synchronized (this) {
                        this.mDirtyFlags |= 512L;
                        return true;
                    }
                case 314:
                    synchronized (this) {
                        this.mDirtyFlags |= 1024L;
                        return true;
                    }
                // Bit 2048 appears only in mask 6308, so an id-card change on the entity
                // re-evaluates only whether nameEdit is enabled.
                case BR.idCard:
                    synchronized (this) {
                        this.mDirtyFlags |= 2048L;
                        return true;
                    }
                default:
                    return false;
            }
        }
    }

    private boolean onRemarkChange(ObservableField<String> remark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onPhoneChange(ObservableField<String> phone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onAddressEntityChange(ObservableField<AdressEntity> addressEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String remark;
        BindingCommand addressCommand;
        String name;
        AdressEntity addressEntity;
        String trueName;
        String telephone;
        boolean nameEditEnable;
        String nameText;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer status = this.status;
        SubmitOrderViewModel vm = this.vm;
        String areaText;
        boolean statusBoolean = status != null;
        // The visibility locals default to 0 (VISIBLE). They are applied only under the same mask
        // that computed them.
        int titleVisibility = 0;
        int addressTextVisibility = 0;
        int phoneLayoutVisibility = 0;
        int headerLayoutVisibility = 0;
        // Mask 4160 = 4096 + 64: a full refresh or a new status. Example: status 2 gives
        // statusValue 2, statusOne false, and visibility 0.
        if ((dirtyFlags & 4160L) != 0L) {
            // A null status counts as 0. Only status 1 hides the header and the divider (GONE, 8).
            int statusValue = statusBoolean ? status : 0;
            boolean statusOne = statusValue == 1;
            if ((dirtyFlags & 4160L) != 0L) {
                if (statusOne) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }

            if (statusOne) {
                headerLayoutVisibility = 8;
            } else {
                headerLayoutVisibility = 0;
            }
        }

        boolean vmBoolean = vm != null;
        // Mask 4225 = 4096 + 128 + 1: a full refresh, a new vm, or a change to vm.city.
        if ((dirtyFlags & 4225L) != 0L) {//地址
            ObservableField<String> city = null;
            if (vmBoolean) {
                city = vm.city;
            }

            // Registration is repeated on every pass, so a replaced vm or field moves the listener
            // to the new observable. Passing null unregisters slot 0.
            updateRegistration(0, city);
            // With no vm or no city field, name becomes null and that null is what nameText is
            // given.
            name = city != null ? city.get() : null;
        } else {
            name = null;
        }

        // Mask 4224 = 4096 + 128. The command is read only when vm itself is replaced or on a full
        // refresh.
        if ((dirtyFlags & 4224L) != 0L) {//地址
            addressCommand = vm != null ? vm.addressCommand : null;
        } else {
            addressCommand = null;
        }

        // Mask 4226 = 4096 + 128 + 2. An idCardRequired of 0, or a missing one, hides the id-card
        // title and input.
        if ((dirtyFlags & 4226L) != 0L) {//身份证标题
            ObservableInt idCardRequired = null;
            if (vmBoolean) {
                idCardRequired = vm.idCardRequired;
            }

            updateRegistration(1, idCardRequired);
            int idCardRequiredInt = idCardRequired != null ? idCardRequired.get() : 0;
            boolean idCardNotRequired = idCardRequiredInt == 0;
            if ((dirtyFlags & 4226L) != 0L) {
                if (idCardNotRequired) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }

            // Example: idCardRequired holding 1 gives idCardNotRequired false, so titleText and
            // inputLayout become visible (0).
            titleVisibility = idCardNotRequired ? 8 : 0;
        }

        // Mask 4232 = 4096 + 128 + 8: a full refresh, a new vm, or a change to vm.idCard.
        if ((dirtyFlags & 4232L) != 0L) {//身份证内容
            ObservableField<String> idCard = null;
            if (vmBoolean) {
                idCard = vm.idCard;
            }

            updateRegistration(3, idCard);
            nameText = idCard != null ? idCard.get() : null;
        } else {
            nameText = null;
        }

        // Mask 4240 = 4096 + 128 + 16: a full refresh, a new vm, or a change to vm.note.
        if ((dirtyFlags & 4240L) != 0L) {//备注
            ObservableField<String> note = null;
            if (vmBoolean) {
                note = vm.note;
            }

            updateRegistration(4, note);
            remark = note != null ? note.get() : null;
        } else {
            remark = null;
        }

        // Mask 8100 = 4096 + 2048 + 1024 + 512 + 256 + 128 + 32 + 4. That is every bit that can
        // change the address entity or one of its properties.
        if ((dirtyFlags & 8100L) != 0L) {//地址信息
            ObservableField<AdressEntity> observableField = null;
            if (vmBoolean) {
                observableField = vm.address;
            }

            // Slot 5 observes the field that holds the entity. When vm.address gets a new entity,
            // bit 32 triggers a pass that reads it and moves the slot 2 registration below.
            updateRegistration(5, observableField);
            if (observableField != null) {
                addressEntity = observableField.get();
            } else {
                addressEntity = null;
            }
            // The entity itself is observed as well as the field that holds it. Without this,
            // property changes on the entity would never reach onAddressChange.
            updateRegistration(2, addressEntity);
            // Mask 4260 = 4096 + 128 + 32 + 4. Visibility depends only on whether an entity
            // exists, so the single-property bits 256–2048 skip this block.
            if ((dirtyFlags & 4260L) != 0L) {
                boolean addressEntityBoolean = addressEntity == null;

                if ((dirtyFlags & 4260L) != 0L) {
                    if (addressEntityBoolean) {
                        dirtyFlags |= 1048576L;
                        dirtyFlags |= 4194304L;
                    } else {
                        dirtyFlags |= 524288L;
                        dirtyFlags |= 2097152L;
                    }
                }

                // With no address, the phone row becomes INVISIBLE (4) and keeps its space, and
                // addressText is shown. With an address, addressText is GONE.
                if (addressEntityBoolean) {
                    phoneLayoutVisibility = 4;
                } else {
                    phoneLayoutVisibility = 0;
                }

                if (addressEntityBoolean) {
                    addressTextVisibility = 0;
                } else {
                    addressTextVisibility = 8;
                }
            }

            boolean hasAddressEntity = addressEntity != null;
            // Mask 4772 = 4096 + 512 + 128 + 32 + 4: anything that can replace the entity, plus a
            // true-name change.
            if ((dirtyFlags & 4772L) != 0L) {//身份证信息
                if (hasAddressEntity) {
                    trueName = addressEntity.getTrueName();
                } else {
                    trueName = null;
                }
            } else {
                trueName = null;
            }

            // Mask 6308 = 4096 + 2048 + 128 + 32 + 4: anything that can replace the entity, plus
            // an id-card change on it.
            if ((dirtyFlags & 6308L) != 0L) {//card
                String idCard = null;
                if (hasAddressEntity) {
                    idCard = addressEntity.getIdCard();
                }

                // nameEdit can be edited only while the address carries no id card (null or
                // empty). An address that has one locks the field.
                nameEditEnable = TextUtils.isEmpty(idCard);
                if ((dirtyFlags & 6308L) != 0L) {
                    if (nameEditEnable) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }
            } else {
                nameEditEnable = false;
            }

            // Mask 4516 = 4096 + 256 + 128 + 32 + 4: anything that can replace the entity, plus an
            // area-info change.
            if ((dirtyFlags & 4516L) != 0L) {//地址详情
                if (hasAddressEntity) {
                    areaText = addressEntity.getAreaInfo();
                } else {
                    areaText = null;
                }
            } else {
                areaText = null;
            }

            // Mask 5284 = 4096 + 1024 + 128 + 32 + 4: anything that can replace the entity, plus a
            // telephone change.
            if ((dirtyFlags & 5284L) != 0L) {//手机
                if (hasAddressEntity) {
                    telephone = addressEntity.getTelephone();
                } else {
                    telephone = null;
                }
            } else {
                telephone = null;
            }
        } else {
            // When mask 8100 is clear, none of the entity-derived masks below can be hit, so these
            // nulls are never written to a view.
            areaText = null;
            trueName = null;
            telephone = null;
            nameEditEnable = false;
        }

        if ((dirtyFlags & 4240L) != 0L) {
            // The adapter's setText leaves the view alone when the text is unchanged. This keeps
            // the note-to-field-to-note loop through remarkListener from repeating.
            TextViewBindingAdapter.setText(this.remarkEdit, remark);
        }

        // Text watchers are attached only on a full refresh. They feed remarkListener and
        // nameListener, which write back into the view model.
        if ((dirtyFlags & 4096L) != 0L) {
            // All three plain callbacks are null, so each watcher only reports to its inverse
            // listener.
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, beforeTextChanged, onTextChanged, afterTextChanged, this.remarkListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, beforeTextChanged, onTextChanged, afterTextChanged, this.nameListener);
        }

        if ((dirtyFlags & 4224L) != 0L) {
            // The click command is rebound whenever vm changes. A null command is passed through
            // as is.
            ClickBindingAdapter.onClickCommand(this.addressLayout, addressCommand, false);
        }

        if ((dirtyFlags & 4160L) != 0L) {
            this.headerLayout.setVisibility(headerLayoutVisibility);
            // The divider shares the header's visibility, so both hide together when status is 1.
            this.divider.setVisibility(headerLayoutVisibility);
        }

        if ((dirtyFlags & 4226L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
            // The id-card title and its input row always share one visibility value.
            this.inputLayout.setVisibility(titleVisibility);
        }

        if ((dirtyFlags & 6308L) != 0L) {
            this.nameEdit.setEnabled(nameEditEnable);
        }

        if ((dirtyFlags & 4232L) != 0L) {
            // Writing nameEdit fires nameListener, which sets vm.idCard to the same text. The
            // unchanged-text check in setText stops that from repeating.
            TextViewBindingAdapter.setText(this.nameEdit, nameText);
        }

        if ((dirtyFlags & 4260L) != 0L) {
            this.phoneLayout.setVisibility(phoneLayoutVisibility);
            // The two views switch opposite ways: with no entity, phoneLayout is 4 and addressText
            // is 0; with an entity, phoneLayout is 0 and addressText is 8.
            this.addressText.setVisibility(addressTextVisibility);
        }

        if ((dirtyFlags & 4225L) != 0L) {
            // nameText shows the value of vm.city from slot 0, despite the local name.
            TextViewBindingAdapter.setText(this.nameText, name);
        }

        if ((dirtyFlags & 4516L) != 0L) {
            TextViewBindingAdapter.setText(this.areaText, areaText);
        }

        if ((dirtyFlags & 4772L) != 0L) {
            TextViewBindingAdapter.setText(this.trueNameText, trueName);
        }

        if ((dirtyFlags & 5284L) != 0L) {
            TextViewBindingAdapter.setText(this.telephoneText, telephone);
        }

    }

    static {
        sIncludes = null;
        // Only the header icon is listed, so it is the only view found by id. All other slots come
        // from binding tags.
        sViewsWithIds = new SparseIntArray();
        // The header icon has no binding expression. It is found by id into slot 13 and handed to
        // the base class as kefuIcon.
        sViewsWithIds.put(R.id.header_sub_iv_kefu, 13);
    }

}
