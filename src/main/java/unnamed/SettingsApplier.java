/*
 * Receives each ApexSettings from a flow and applies it to the overlay service. The settings are
 * stored on the service and its controller. Then the service either stops itself when the settings
 * are disabled, or updates the handle theme, refreshes an open panel and shows the handle if it is
 * hidden. Equality and hashing go through a function reference to the service's apply method.
 */
package unnamed;

import dev.aim.apex.overlay.ApexOverlayService;

import java.util.ArrayList;

import kotlinx.coroutines.flow.FlowCollector;

public final class SettingsApplier implements FlowCollector<Object>, FunctionAdapter {
    public final ApexOverlayService service;

    public SettingsApplier(ApexOverlayService apexOverlayService) {
        this.service = apexOverlayService;
    }

    @Override
    public final ValueBase getFunctionDelegate() {
        return new AdaptedFunctionReference(2, this.service, ApexOverlayService.class, "apply", "apply(Ldev/aim/apex/core/settings/ApexSettings;)V", 4);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameKind = true;
        // Only an object that is both a FlowCollector and a FunctionAdapter can be equal, and then
        // only if its function reference is.
        if (!(obj instanceof FlowCollector) || !(obj instanceof FunctionAdapter)) {
            sameKind = false;
        }
        if (sameKind) {
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation2) {
        ApexSettings apexSettings = (ApexSettings) obj;
        ApexOverlayService apexOverlayService = this.service;
        ArrayList instances = ApexOverlayService.instances;
        apexOverlayService.settings = apexSettings;
        ChatViewModel controller = apexOverlayService.controller;
        // The controller must exist before the first emission; the throw null keeps this branch
        // from falling through.
        if (controller == null) {
            CandidateUtils.throwUninitialized("controller");
            throw null;
        }
        controller.settings = apexSettings;
        if (!apexSettings.enabled) {
            apexOverlayService.stopSelf();
        } else {
            OverlayHandleView overlayHandleView = apexOverlayService.handleView;
            if (overlayHandleView != null) {
                overlayHandleView.setTheme(apexSettings.theme);
            }
            if (apexOverlayService.panelShown) {
                apexOverlayService.refreshPanel();
            }
            if (!apexOverlayService.handleShown) {
                apexOverlayService.showHandle();
            }
        }
        // Returns Unit at once, so applying settings never suspends.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return unit;
    }
}
