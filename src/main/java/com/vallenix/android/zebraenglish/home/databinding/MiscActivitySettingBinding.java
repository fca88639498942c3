/*
 * Binds the settings screen layout to typed fields, so callers can reach its rows without doing
 * their own view lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which finds all
 * thirty children by id, wraps the two included layouts in their own bindings, and passes
 * everything to the private constructor. An object is built only once every required view has been
 * found, so no public field ends up null. A missing id stops binding with a NullPointerException
 * instead of producing a partial object.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.HomeTabMiscItemView;
import com.vallenix.android.zebraenglish.ui.navibar.BackBar;

import unnamed.HomeViewIds;
import unnamed.LayoutResources2;

/**
 * Every field is final and set once in the constructor, so each reference stays tied to the one
 * inflated tree for the binding's lifetime; a new tree needs a new instance from bind.
 */
public final class MiscActivitySettingBinding implements ViewBinding {
  /**
   * The layout's top-level view is kept private and handed out by getRoot, which narrows the
   * ViewBinding return type to LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeTabMiscItemView aboutContainer;

  @NonNull
  public final HomeTabMiscItemView addictedControlContainer;

  @NonNull
  public final HomeTabMiscItemView clearContainer;

  /**
   * Holds the binding of an included layout rather than a view: the included children are reached
   * through this object, and courseUnityContainer.getRoot() gives the included root.
   */
  @NonNull
  public final HomeTabMiscItemCourseUnityBinding courseUnityContainer;

  @NonNull
  public final HomeTabMiscItemView customerServiceContainer;

  @NonNull
  public final HomeTabMiscItemView debugContainer;

  @NonNull
  public final HomeTabMiscItemView deviceManageContainer;

  /**
   * Like courseUnityContainer, this holds a nested binding, built by bind from the child found
   * under eye_protect_container.
   */
  @NonNull
  public final HomeTabMiscItemEyeProtectBinding eyeProtectContainer;

  @NonNull
  public final HomeTabMiscItemView logContainer;

  /**
   * Unlike most rows, this is typed as a plain TextView, so only TextView behaviour is available
   * through it.
   */
  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final HomeTabMiscItemView netDiagnoseContainer;

  @NonNull
  public final HomeTabMiscItemView oppoPayDemoContainer;

  @NonNull
  public final HomeTabMiscItemView pediaCourseQuestionContainer;

  @NonNull
  public final HomeTabMiscItemView personalInfoContainer;

  @NonNull
  public final HomeTabMiscItemView postNotification;

  @NonNull
  public final HomeTabMiscItemView qrScanContainer;

  @NonNull
  public final HomeTabMiscItemView qualificationContainer;

  @NonNull
  public final HomeTabMiscItemView rateContainer;

  @NonNull
  public final HomeTabMiscItemView recommendContainer;

  @NonNull
  public final HomeTabMiscItemView reportContainer;

  /**
   * The section groups are required like the rows, so a layout that lacks any one of section0 to
   * section4 or sectionA fails to bind.
   */
  @NonNull
  public final LinearLayout section0;

  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final LinearLayout section2;

  @NonNull
  public final LinearLayout section3;

  @NonNull
  public final LinearLayout section4;

  @NonNull
  public final LinearLayout sectionA;

  @NonNull
  public final HomeTabMiscItemView serviceProtocolContainer;

  @NonNull
  public final HomeTabMiscItemView thirdInfoContainer;

  @NonNull
  public final BackBar titleBar;

  @NonNull
  public final HomeTabMiscItemView writeOffContainer;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null before calling it.
   */
  private MiscActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull HomeTabMiscItemView aboutContainer, @NonNull HomeTabMiscItemView addictedControlContainer,
      @NonNull HomeTabMiscItemView clearContainer,
      @NonNull HomeTabMiscItemCourseUnityBinding courseUnityContainer,
      @NonNull HomeTabMiscItemView customerServiceContainer,
      @NonNull HomeTabMiscItemView debugContainer,
      @NonNull HomeTabMiscItemView deviceManageContainer,
      @NonNull HomeTabMiscItemEyeProtectBinding eyeProtectContainer,
      @NonNull HomeTabMiscItemView logContainer, @NonNull TextView logoutButton,
      @NonNull HomeTabMiscItemView netDiagnoseContainer,
      @NonNull HomeTabMiscItemView oppoPayDemoContainer,
      @NonNull HomeTabMiscItemView pediaCourseQuestionContainer,
      @NonNull HomeTabMiscItemView personalInfoContainer,
      @NonNull HomeTabMiscItemView postNotification, @NonNull HomeTabMiscItemView qrScanContainer,
      @NonNull HomeTabMiscItemView qualificationContainer,
      @NonNull HomeTabMiscItemView rateContainer, @NonNull HomeTabMiscItemView recommendContainer,
      @NonNull HomeTabMiscItemView reportContainer, @NonNull LinearLayout section0,
      @NonNull LinearLayout section1, @NonNull LinearLayout section2, @NonNull LinearLayout section3,
      @NonNull LinearLayout section4, @NonNull LinearLayout sectionA,
      @NonNull HomeTabMiscItemView serviceProtocolContainer,
      @NonNull HomeTabMiscItemView thirdInfoContainer, @NonNull BackBar titleBar,
      @NonNull HomeTabMiscItemView writeOffContainer) {
    this.rootView = rootView;
    this.aboutContainer = aboutContainer;
    this.addictedControlContainer = addictedControlContainer;
    this.clearContainer = clearContainer;
    this.courseUnityContainer = courseUnityContainer;
    this.customerServiceContainer = customerServiceContainer;
    this.debugContainer = debugContainer;
    this.deviceManageContainer = deviceManageContainer;
    this.eyeProtectContainer = eyeProtectContainer;
    this.logContainer = logContainer;
    this.logoutButton = logoutButton;
    this.netDiagnoseContainer = netDiagnoseContainer;
    this.oppoPayDemoContainer = oppoPayDemoContainer;
    this.pediaCourseQuestionContainer = pediaCourseQuestionContainer;
    this.personalInfoContainer = personalInfoContainer;
    this.postNotification = postNotification;
    this.qrScanContainer = qrScanContainer;
    this.qualificationContainer = qualificationContainer;
    this.rateContainer = rateContainer;
    this.recommendContainer = recommendContainer;
    this.reportContainer = reportContainer;
    this.section0 = section0;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.sectionA = sectionA;
    this.serviceProtocolContainer = serviceProtocolContainer;
    this.thirdInfoContainer = thirdInfoContainer;
    this.titleBar = titleBar;
    this.writeOffContainer = writeOffContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout parameters and is attached nowhere, so the
   * caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static MiscActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static MiscActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters that fit
    // parent, while the decision to attach is left to the next step.
    View root = inflater.inflate(LayoutResources2.misc_activity_setting, parent, false);
    if (attachToParent) {
      // Attaching here, after inflating, keeps root pointing at the layout's own root; inflating
      // with attachToRoot true would return parent instead, which bind could not use.
      parent.addView(root);
    }
    // Both inflate paths end here, so the lookup and error behaviour of bind apply to freshly
    // inflated views as well.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that holds every required id among its descendants; if all ids
   * are found but the root is another type, the cast at the end throws ClassCastException.
   */
  @NonNull
  public static MiscActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, while id still
    // holds the id being searched, which is what the code after the block reports. For example, if
    // both debug_container and log_container are missing, the error names debug_container because
    // it is checked first.
    missingId: {
      id = HomeViewIds.about_container;
      // ViewBindings.findChildViewById searches below rootView's children, so an id set on the
      // root itself does not count as found.
      HomeTabMiscItemView aboutContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutContainer == null) {
        break missingId;
      }

      id = HomeViewIds.addictedControlContainer;
      HomeTabMiscItemView addictedControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (addictedControlContainer == null) {
        break missingId;
      }

      id = HomeViewIds.clear_container;
      HomeTabMiscItemView clearContainer = ViewBindings.findChildViewById(rootView, id);
      if (clearContainer == null) {
        break missingId;
      }

      id = HomeViewIds.course_unity_container;
      // The included layout is found as a plain View, because typed access to it comes from the
      // nested binding built next.
      View courseUnityContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseUnityContainer == null) {
        break missingId;
      }
      // The included layout's own children are resolved by that binding's bind rather than by this
      // method.
      HomeTabMiscItemCourseUnityBinding binding_courseUnityContainer = HomeTabMiscItemCourseUnityBinding.bind(courseUnityContainer);

      id = HomeViewIds.customerServiceContainer;
      HomeTabMiscItemView customerServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceContainer == null) {
        break missingId;
      }

      id = HomeViewIds.debug_container;
      HomeTabMiscItemView debugContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugContainer == null) {
        break missingId;
      }

      id = HomeViewIds.deviceManageContainer;
      HomeTabMiscItemView deviceManageContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceManageContainer == null) {
        break missingId;
      }

      id = HomeViewIds.eye_protect_container;
      View eyeProtectContainer = ViewBindings.findChildViewById(rootView, id);
      if (eyeProtectContainer == null) {
        break missingId;
      }
      // Same pattern as courseUnityContainer: the child is found as a View, then wrapped so that
      // eyeProtectContainer exposes the included layout's children.
      HomeTabMiscItemEyeProtectBinding binding_eyeProtectContainer = HomeTabMiscItemEyeProtectBinding.bind(eyeProtectContainer);

      id = HomeViewIds.log_container;
      HomeTabMiscItemView logContainer = ViewBindings.findChildViewById(rootView, id);
      if (logContainer == null) {
        break missingId;
      }

      id = HomeViewIds.logout_button;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = HomeViewIds.net_diagnose_container;
      HomeTabMiscItemView netDiagnoseContainer = ViewBindings.findChildViewById(rootView, id);
      if (netDiagnoseContainer == null) {
        break missingId;
      }

      id = HomeViewIds.oppo_pay_demo_container;
      HomeTabMiscItemView oppoPayDemoContainer = ViewBindings.findChildViewById(rootView, id);
      if (oppoPayDemoContainer == null) {
        break missingId;
      }

      id = HomeViewIds.pediaCourseQuestionContainer;
      HomeTabMiscItemView pediaCourseQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (pediaCourseQuestionContainer == null) {
        break missingId;
      }

      id = HomeViewIds.personalInfoContainer;
      HomeTabMiscItemView personalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoContainer == null) {
        break missingId;
      }

      id = HomeViewIds.post_notification;
      HomeTabMiscItemView postNotification = ViewBindings.findChildViewById(rootView, id);
      if (postNotification == null) {
        break missingId;
      }

      id = HomeViewIds.qrScanContainer;
      HomeTabMiscItemView qrScanContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrScanContainer == null) {
        break missingId;
      }

      id = HomeViewIds.qualificationContainer;
      HomeTabMiscItemView qualificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (qualificationContainer == null) {
        break missingId;
      }

      id = HomeViewIds.rate_container;
      HomeTabMiscItemView rateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateContainer == null) {
        break missingId;
      }

      id = HomeViewIds.recommend_container;
      HomeTabMiscItemView recommendContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendContainer == null) {
        break missingId;
      }

      id = HomeViewIds.reportContainer;
      HomeTabMiscItemView reportContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportContainer == null) {
        break missingId;
      }

      id = HomeViewIds.section0;
      LinearLayout section0 = ViewBindings.findChildViewById(rootView, id);
      if (section0 == null) {
        break missingId;
      }

      id = HomeViewIds.section1;
      LinearLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = HomeViewIds.section2;
      LinearLayout section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = HomeViewIds.section3;
      LinearLayout section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = HomeViewIds.section4;
      LinearLayout section4 = ViewBindings.findChildViewById(rootView, id);
      if (section4 == null) {
        break missingId;
      }

      id = HomeViewIds.sectionA;
      LinearLayout sectionA = ViewBindings.findChildViewById(rootView, id);
      if (sectionA == null) {
        break missingId;
      }

      id = HomeViewIds.serviceProtocolContainer;
      HomeTabMiscItemView serviceProtocolContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceProtocolContainer == null) {
        break missingId;
      }

      id = HomeViewIds.thirdInfoContainer;
      HomeTabMiscItemView thirdInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdInfoContainer == null) {
        break missingId;
      }

      id = HomeViewIds.titleBar;
      BackBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = HomeViewIds.write_off_container;
      HomeTabMiscItemView writeOffContainer = ViewBindings.findChildViewById(rootView, id);
      if (writeOffContainer == null) {
        break missingId;
      }

      // This point is reached only when every lookup above has succeeded; the cast to LinearLayout
      // is the last check, and the arguments follow the constructor's parameter order.
      return new MiscActivitySettingBinding((LinearLayout) rootView, aboutContainer,
          addictedControlContainer, clearContainer, binding_courseUnityContainer,
          customerServiceContainer, debugContainer, deviceManageContainer,
          binding_eyeProtectContainer, logContainer, logoutButton, netDiagnoseContainer,
          oppoPayDemoContainer, pediaCourseQuestionContainer, personalInfoContainer,
          postNotification, qrScanContainer, qualificationContainer, rateContainer,
          recommendContainer, reportContainer, section0, section1, section2, section3, section4,
          sectionA, serviceProtocolContainer, thirdInfoContainer, titleBar, writeOffContainer);
    }
    // getResourceName returns the full package:id/entry form, so the message carries both the
    // package and the entry name, for example ending in id/section3 when section3 was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so no partly filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
