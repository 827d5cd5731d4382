/*
 * Holds twenty-five image URL strings as data-binding properties, each preset to a fixed URL and
 * read through an @Bindable getter. Property-change callbacks live in the class's own
 * PropertyChangeRegistry: the overridden add and remove methods store them there, and every setter
 * fires that registry after writing its field. Views bound to any of the getters therefore refresh
 * whenever a setter runs, while direct writes to the public fields stay silent.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.PropertyChangeRegistry;

import com.melvotec.yiqishun.BR;

/**
 * Callbacks added through this class go only into registry and never into the list kept by
 * BaseObservable itself, so the inherited notifyPropertyChanged and notifyChange would not reach
 * them; notifications must go through registry as the setters do.
 */
public class Test extends BaseObservable {

    /**
     * The url fields are public as well as exposed through getters, so callers can assign them
     * directly. Only the setters send a change notification; direct assignment does not.
     */
    public String url1 = "http://203.0.113.1//resource/10/16070_20190610_103025_028.jpg";
    public String url2 = "http://203.0.113.1//resource/10/16071_20190610_103025_029.jpg";
    public String url3 = "http://203.0.113.1//resource/10/16074_20190610_103025_034.jpg";
    public String url4 = "http://203.0.113.1//resource/10/16075_20190610_103025_035.jpg";
    public String url5 = "http://203.0.113.1//resource/10/16076_20190610_103025_036.jpg";
    public String url6 = "http://203.0.113.1//resource/10/16077_20190610_103025_037.jpg";
    public String url7 = "http://203.0.113.1//resource/10/16078_20190610_103025_038.jpg";
    public String url8 = "http://203.0.113.1//resource/10/16079_20190610_103025_039.jpg";
    public String url9 = "http://203.0.113.1//resource/10/16080_20190610_103025_040.jpg";
    public String url10 = "http://203.0.113.1//resource/10/16081_20190610_103025_041.jpg";
    public String url11 = "http://203.0.113.1//resource/10/16082_20190610_103025_042.jpg";
    public String url12 = "http://203.0.113.1//resource/10/16083_20190610_103025_043.jpg";
    public String url13 = "http://203.0.113.1//resource/10/16084_20190610_103025_044.jpg";
    public String url14 = "http://203.0.113.1//resource/10/16085_20190610_103025_045.jpg";
    public String url15 = "http://203.0.113.1//resource/10/16086_20190610_103025_046.jpg";
    public String url16 = "http://203.0.113.1//resource/10/16087_20190610_103025_047.jpg";
    public String url17 = "http://203.0.113.1//resource/10/16088_20190610_103025_048.jpg";
    public String url18 = "http://203.0.113.1//resource/10/16089_20190610_103025_049.jpg";
    public String url19 = "http://203.0.113.1//resource/10/16090_20190610_103025_050.jpg";
    public String url20 = "http://203.0.113.1//resource/10/16091_20190610_103025_051.jpg";
    public String url21 = "http://203.0.113.1//resource/10/16092_20190610_103025_052.jpg";
    public String url22 = "http://203.0.113.1//resource/10/16093_20190610_103025_053.jpg";
    public String url23 = "http://203.0.113.1//resource/10/16094_20190610_103025_054.jpg";
    public String url24 = "http://203.0.113.1//resource/10/16095_20190610_103025_055.jpg";
    public String url25 = "http://203.0.113.1//resource/10/16096_20190610_103025_056.jpg";

    /**
     * The annotation makes the binding compiler generate a BR id for each url property, which
     * layouts bind to by name and re-read when notified.
     */
    @Bindable
    public String getUrl1() {
        return url1;
    }

    /**
     * Each setter stores the value and notifies bound views through the registry, so they read the
     * getter again.
     */
    public void setUrl1(String url1) {
        // The field is written before notifyChange because the registry calls the callbacks
        // synchronously, and they read the new value back through the getter.
        this.url1 = url1;
        // BR._all is the data-binding id for every property, so this one setter makes bindings
        // re-read all 25 getters, not only getUrl1; for example setUrl7 also refreshes a view
        // bound to url1.
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl2() {
        return url2;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl3() {
        return url3;
    }

    public void setUrl3(String url3) {
        this.url3 = url3;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl4() {
        return url4;
    }

    public void setUrl4(String url4) {
        this.url4 = url4;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl5() {
        return url5;
    }

    public void setUrl5(String url5) {
        this.url5 = url5;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl6() {
        return url6;
    }

    public void setUrl6(String url6) {
        this.url6 = url6;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl7() {
        return url7;
    }

    public void setUrl7(String url7) {
        this.url7 = url7;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl8() {
        return url8;
    }

    public void setUrl8(String url8) {
        this.url8 = url8;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl9() {
        return url9;
    }

    public void setUrl9(String url9) {
        this.url9 = url9;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl10() {
        return url10;
    }

    public void setUrl10(String url10) {
        this.url10 = url10;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl11() {
        return url11;
    }

    public void setUrl11(String url11) {
        this.url11 = url11;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl12() {
        return url12;
    }

    public void setUrl12(String url12) {
        this.url12 = url12;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl13() {
        return url13;
    }

    public void setUrl13(String url13) {
        this.url13 = url13;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl14() {
        return url14;
    }

    public void setUrl14(String url14) {
        this.url14 = url14;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl15() {
        return url15;
    }

    public void setUrl15(String url15) {
        this.url15 = url15;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl16() {
        return url16;
    }

    public void setUrl16(String url16) {
        this.url16 = url16;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl17() {
        return url17;
    }

    public void setUrl17(String url17) {
        this.url17 = url17;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl18() {
        return url18;
    }

    public void setUrl18(String url18) {
        this.url18 = url18;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl19() {
        return url19;
    }

    public void setUrl19(String url19) {
        this.url19 = url19;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl20() {
        return url20;
    }

    public void setUrl20(String url20) {
        this.url20 = url20;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl21() {
        return url21;
    }

    public void setUrl21(String url21) {
        this.url21 = url21;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl22() {
        return url22;
    }

    public void setUrl22(String url22) {
        this.url22 = url22;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl23() {
        return url23;
    }

    public void setUrl23(String url23) {
        this.url23 = url23;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl24() {
        return url24;
    }

    public void setUrl24(String url24) {
        this.url24 = url24;
        registry.notifyChange(this, BR._all);
    }

    @Bindable
    public String getUrl25() {
        return url25;
    }

    public void setUrl25(String url25) {
        this.url25 = url25;
        registry.notifyChange(this, BR._all);
    }

    /**
     * Initialized during construction, so it exists before any caller can reach the setters or the
     * callback methods; it belongs to one instance, so callbacks registered on one Test do not
     * hear changes on another.
     */
    private PropertyChangeRegistry registry = new PropertyChangeRegistry();

    /**
     * Data binding calls this when a layout starts observing the object; keeping the callback here
     * is what lets the setters' notifyChange reach the bound views.
     */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    /**
     * Called when a binding stops observing; removing the callback from the same registry stops
     * the setters from notifying that binding.
     */
    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }

}
