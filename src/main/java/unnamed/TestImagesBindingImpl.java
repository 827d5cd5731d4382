/*
 * Binds one Test object onto a layout of a LinearLayout holding 25 ImageViews, loading each image
 * through ImageBindingAdapter.loadImage from one of the object's url getters. setTest registers
 * the object as observed field 0, so its property notifications reach onFieldChange and
 * onChangeTest. Those turn each notification into one bit of mDirtyFlags. executeBindings later
 * snapshots and clears the bits, calls only the getters whose bit is set, and reloads only the
 * matching views. Every method that touches mDirtyFlags does so inside synchronized(this), because
 * notifications and the binding pass may run at different times.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.Test;

/**
 * Inherits the testInfo field that setTest writes and executeBindings reads.
 */
public class TestImagesBindingImpl extends TestDataBaseBinding  {

    /**
     * Both tables are null, so mapBindings finds the 26 views by their binding tags alone, with no
     * included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * imageViewN sits at bindings index N. Most show urlN, but imageView11 shows url1, imageView17
     * shows url16, and imageView18 to imageView25 show url17 to url24, one number lower.
     */
    @NonNull
    private final android.widget.ImageView imageView1;
    @NonNull
    private final android.widget.ImageView imageView10;
    @NonNull
    private final android.widget.ImageView imageView11;
    @NonNull
    private final android.widget.ImageView imageView12;
    @NonNull
    private final android.widget.ImageView imageView13;
    @NonNull
    private final android.widget.ImageView imageView14;
    @NonNull
    private final android.widget.ImageView imageView15;
    @NonNull
    private final android.widget.ImageView imageView16;
    @NonNull
    private final android.widget.ImageView imageView17;
    @NonNull
    private final android.widget.ImageView imageView18;
    @NonNull
    private final android.widget.ImageView imageView19;
    @NonNull
    private final android.widget.ImageView imageView2;
    @NonNull
    private final android.widget.ImageView imageView20;
    @NonNull
    private final android.widget.ImageView imageView21;
    @NonNull
    private final android.widget.ImageView imageView22;
    @NonNull
    private final android.widget.ImageView imageView23;
    @NonNull
    private final android.widget.ImageView imageView24;
    @NonNull
    private final android.widget.ImageView imageView25;
    @NonNull
    private final android.widget.ImageView imageView3;
    @NonNull
    private final android.widget.ImageView imageView4;
    @NonNull
    private final android.widget.ImageView imageView5;
    @NonNull
    private final android.widget.ImageView imageView6;
    @NonNull
    private final android.widget.ImageView imageView7;
    @NonNull
    private final android.widget.ImageView imageView8;
    @NonNull
    private final android.widget.ImageView imageView9;

    /**
     * Bit 0x1 means the whole Test was replaced or announced that all its properties changed. Bits
     * 0x2 to 0x800000 each gate one url getter, and bit 0x1000000 forces a full rebind. The field
     * starts at -1 so the binding counts as dirty until the constructor's invalidateAll narrows it
     * to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * The count 26 covers bindings indexes 0 to 25: the root plus 25 images.
     */
    public TestImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TestImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, slot 0, which setTest fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // views
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mboundView0, the root LinearLayout at index 0, gets no data; it is kept only so its tag
        // can be cleared like the others. Clearing each tag removes the marker mapBindings used to
        // find the view.
        this.mboundView0.setTag(null);
        this.imageView1 = (android.widget.ImageView) bindings[1];
        this.imageView1.setTag(null);
        this.imageView10 = (android.widget.ImageView) bindings[10];
        this.imageView10.setTag(null);
        this.imageView11 = (android.widget.ImageView) bindings[11];
        this.imageView11.setTag(null);
        this.imageView12 = (android.widget.ImageView) bindings[12];
        this.imageView12.setTag(null);
        this.imageView13 = (android.widget.ImageView) bindings[13];
        this.imageView13.setTag(null);
        this.imageView14 = (android.widget.ImageView) bindings[14];
        this.imageView14.setTag(null);
        this.imageView15 = (android.widget.ImageView) bindings[15];
        this.imageView15.setTag(null);
        this.imageView16 = (android.widget.ImageView) bindings[16];
        this.imageView16.setTag(null);
        this.imageView17 = (android.widget.ImageView) bindings[17];
        this.imageView17.setTag(null);
        this.imageView18 = (android.widget.ImageView) bindings[18];
        this.imageView18.setTag(null);
        this.imageView19 = (android.widget.ImageView) bindings[19];
        this.imageView19.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[2];
        this.imageView2.setTag(null);
        this.imageView20 = (android.widget.ImageView) bindings[20];
        this.imageView20.setTag(null);
        this.imageView21 = (android.widget.ImageView) bindings[21];
        this.imageView21.setTag(null);
        this.imageView22 = (android.widget.ImageView) bindings[22];
        this.imageView22.setTag(null);
        this.imageView23 = (android.widget.ImageView) bindings[23];
        this.imageView23.setTag(null);
        this.imageView24 = (android.widget.ImageView) bindings[24];
        this.imageView24.setTag(null);
        this.imageView25 = (android.widget.ImageView) bindings[25];
        this.imageView25.setTag(null);
        this.imageView3 = (android.widget.ImageView) bindings[3];
        this.imageView3.setTag(null);
        this.imageView4 = (android.widget.ImageView) bindings[4];
        this.imageView4.setTag(null);
        this.imageView5 = (android.widget.ImageView) bindings[5];
        this.imageView5.setTag(null);
        this.imageView6 = (android.widget.ImageView) bindings[6];
        this.imageView6.setTag(null);
        this.imageView7 = (android.widget.ImageView) bindings[7];
        this.imageView7.setTag(null);
        this.imageView8 = (android.widget.ImageView) bindings[8];
        this.imageView8.setTag(null);
        this.imageView9 = (android.widget.ImageView) bindings[9];
        this.imageView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first pass even if setTest is never called; with testInfo still null, every
        // loadImage call then gets a null url.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x1000000 alone already matches every mask
                // in executeBindings, so no other bit would add anything.
                mDirtyFlags = 0x1000000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // in a row can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a notification after the last pass, means the
            // views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.test is accepted; any other id leaves state untouched and returns false. A value
        // that is not a Test throws ClassCastException at the cast.
        if (BR.test == variableId) {
            setTest((Test) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Must be called for any image to show real data. Replacing the object marks every url dirty,
     * not just the ones that differ.
     */
    public void setTest(@Nullable Test test) {
        // Moves the observer from the previous Test to this one, or drops it when test is null.
        // Later property notifications from this object then arrive in onFieldChange as
        // localFieldId 0.
        updateRegistration(0, test);
        this.testInfo = test;
        synchronized(this) {
            // Bit 0x1 is in every per-url mask, so all getters are read again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding itself that test changed; super.requestRebind then
        // schedules the view refresh.
        notifyPropertyChanged(BR.test);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id falls through to false, and false requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTest((Test) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by the Test object to one dirty bit and returns true so a rebind
     * is scheduled. For example, fieldId 56 sets 0x2, which only the mask 0x1000003 contains. The
     * next pass therefore reads getUrl1 and reloads imageView1 and imageView11 while every other
     * image is skipped.
     */
    private boolean onChangeTest(Test test, int fieldId) {
        // A whole-object notification sets bit 0x1, the same bit as replacing the object, so every
        // url is reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
            // The ids are tested in bit order, not numeric order. Each listed id is distinct and
            // maps to exactly one bit, so the order of tests does not change the result.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 165) {
            // Bit 0x400, from fieldId 165, gates url10 and imageView10.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 179) {
            // From here, bits 0x800 to 0x800000 gate url12 through url24 in turn.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // Any id not listed above is ignored: no bit is set and no rebind is requested.
        return false;
    }

    /**
     * Runs in two phases: first it reads the url getters whose masks match the snapshot, then it
     * applies the same masks to decide which views to reload. Each mask joins one per-url bit with
     * the whole-object bit 0x1 and the full-rebind bit 0x1000000.
     */
    @Override
    protected void executeBindings() {
        // Taking the snapshot and clearing it under the lock means a notification that lands while
        // views are being updated sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each url local stays null unless its bit matched and testInfo is non-null.
        String testUrl13 = null;
        String testUrl17 = null;
        String testUrl24 = null;
        String testUrl9 = null;
        String testUrl20 = null;
        String testUrl1 = null;
        String testUrl5 = null;
        String testUrl12 = null;
        String testUrl16 = null;
        String testUrl23 = null;
        String testUrl2 = null;
        String testUrl6 = null;
        String testUrl19 = null;
        String testUrl15 = null;
        String testUrl22 = null;
        String testUrl3 = null;
        String testUrl7 = null;
        String testUrl14 = null;
        String testUrl10 = null;
        String testUrl18 = null;
        String testUrl8 = null;
        String testUrl21 = null;
        String testUrl4 = null;

        // Reads the field once, so the whole pass uses one Test reference even if setTest runs
        // meanwhile.
        Test testInfo = this.testInfo;

        // 0x1ffffff covers bits 0 to 24, so this outer test passes whenever any flag is set.
        if ((dirtyFlags & 0x1ffffffL) != 0) {
            // each url is only read when its own flag or the whole object changed
            if ((dirtyFlags & 0x1001001L) != 0) {
                // A null Test leaves the url null, and the apply phase below still passes that
                // null to loadImage.
                if (testInfo != null) {
                    // read testInfo.url13
                    testUrl13 = testInfo.getUrl13();
                }
            }
            if ((dirtyFlags & 0x1010001L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url17
                    testUrl17 = testInfo.getUrl17();
                }
            }
            if ((dirtyFlags & 0x1800001L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url24
                    testUrl24 = testInfo.getUrl24();
                }
            }
            if ((dirtyFlags & 0x1000201L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url9
                    testUrl9 = testInfo.getUrl9();
                }
            }
            if ((dirtyFlags & 0x1080001L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url20
                    testUrl20 = testInfo.getUrl20();
                }
            }
            // Mask 0x1000003 is the full-rebind bit plus the whole-object bit plus 0x2, the bit
            // set for fieldId 56.
            if ((dirtyFlags & 0x1000003L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url1
                    testUrl1 = testInfo.getUrl1();
                }
            }
            if ((dirtyFlags & 0x1000021L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url5
                    testUrl5 = testInfo.getUrl5();
                }
            }
            if ((dirtyFlags & 0x1000801L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url12
                    testUrl12 = testInfo.getUrl12();
                }
            }
            if ((dirtyFlags & 0x1008001L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url16
                    testUrl16 = testInfo.getUrl16();
                }
            }
            if ((dirtyFlags & 0x1400001L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url23
                    testUrl23 = testInfo.getUrl23();
                }
            }
            if ((dirtyFlags & 0x1000005L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url2
                    testUrl2 = testInfo.getUrl2();
                }
            }
            if ((dirtyFlags & 0x1000041L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url6
                    testUrl6 = testInfo.getUrl6();
                }
            }
            if ((dirtyFlags & 0x1040001L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url19
                    testUrl19 = testInfo.getUrl19();
                }
            }
            if ((dirtyFlags & 0x1004001L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url15
                    testUrl15 = testInfo.getUrl15();
                }
            }
            if ((dirtyFlags & 0x1200001L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url22
                    testUrl22 = testInfo.getUrl22();
                }
            }
            if ((dirtyFlags & 0x1000009L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url3
                    testUrl3 = testInfo.getUrl3();
                }
            }
            if ((dirtyFlags & 0x1000081L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url7
                    testUrl7 = testInfo.getUrl7();
                }
            }
            if ((dirtyFlags & 0x1002001L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url14
                    testUrl14 = testInfo.getUrl14();
                }
            }
            if ((dirtyFlags & 0x1000401L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url10
                    testUrl10 = testInfo.getUrl10();
                }
            }
            if ((dirtyFlags & 0x1020001L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url18
                    testUrl18 = testInfo.getUrl18();
                }
            }
            if ((dirtyFlags & 0x1000101L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url8
                    testUrl8 = testInfo.getUrl8();
                }
            }
            if ((dirtyFlags & 0x1100001L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url21
                    testUrl21 = testInfo.getUrl21();
                }
            }
            if ((dirtyFlags & 0x1000011L) != 0) {
                if (testInfo != null) {
                    // read testInfo.url4
                    testUrl4 = testInfo.getUrl4();
                }
            }
        }
        // Every apply mask repeats its getter's mask, so a view is reloaded exactly when its url
        // was reread. Here one mask drives both imageView1 and imageView11 with url1.
        if ((dirtyFlags & 0x1000003L) != 0) {
            // All 25 calls pass the same fixed trailing arguments: 0, 0, 0, false.
            ImageBindingAdapter.loadImage(this.imageView1, testUrl1, 0, 0, 0, false);
            ImageBindingAdapter.loadImage(this.imageView11, testUrl1, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x1000401L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView10, testUrl10, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x1000801L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView12, testUrl12, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x1001001L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView13, testUrl13, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x1002001L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView14, testUrl14, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x1004001L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView15, testUrl15, 0, 0, 0, false);
        }
        // imageView16 and imageView17 share url16 and bit 0x8000, which fieldId 173 sets.
        if ((dirtyFlags & 0x1008001L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView16, testUrl16, 0, 0, 0, false);
            ImageBindingAdapter.loadImage(this.imageView17, testUrl16, 0, 0, 0, false);
        }
        // From imageView18 on, each view shows the url numbered one lower. imageView18 gets url17
        // under bit 0x10000, which fieldId 175 sets.
        if ((dirtyFlags & 0x1010001L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView18, testUrl17, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x1020001L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView19, testUrl18, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x1000005L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView2, testUrl2, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x1040001L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView20, testUrl19, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x1080001L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView21, testUrl20, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x1100001L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView22, testUrl21, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x1200001L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView23, testUrl22, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x1400001L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView24, testUrl23, 0, 0, 0, false);
        }
        // imageView25 gets url24 under the highest per-url bit, 0x800000, which fieldId 157 sets.
        if ((dirtyFlags & 0x1800001L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView25, testUrl24, 0, 0, 0, false);
        }
        // Views 3 to 9 follow their own urlN under bits 0x8 to 0x200, one bit per view.
        if ((dirtyFlags & 0x1000009L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView3, testUrl3, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x1000011L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView4, testUrl4, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x1000021L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView5, testUrl5, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x1000041L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView6, testUrl6, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x1000081L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView7, testUrl7, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x1000101L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView8, testUrl8, 0, 0, 0, false);
        }
        // Last of the apply steps. With a zero snapshot none of the masks match, so a pass with no
        // pending bits touches no view.
        if ((dirtyFlags & 0x1000201L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView9, testUrl9, 0, 0, 0, false);
        }
    }
}
