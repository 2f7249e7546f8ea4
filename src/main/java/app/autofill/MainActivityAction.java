/*
 * No-argument callback that drives the update flow of an UpdateViewModel, with kind selecting the
 * action. 0 launches a ReminderSyncTask on the application scope, 1 resumes an install, 2
 * refreshes the update state, and any other value starts the stored install intent. Every branch
 * returns Unit.
 */
package app.autofill;

import android.content.Context;
import android.content.Intent;

import app.vault2.UpdateViewModel;

import checks.Intrinsics;

import core.Unit;

import functions.Action0;

import runtime.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import app.update.ReminderSyncTask;
import app.update.UpdateChecker;

public final class MainActivityAction implements u6.Function0 {

    public final int kind;

    public final UpdateViewModel model;


    public MainActivityAction(UpdateViewModel model, int i) {
        this.kind = i;
        this.model = model;
    }

    @Override
    public final Object invoke() {


        Intent installIntent;
        Context mainContext;

        switch (this.kind) {

            case 0: {
                UpdateViewModel model = this.model;
                final UpdateChecker checker = model.updater;
                final CoroutineScope scope = checker.application.scope;
                final ReminderSyncTask census = new ReminderSyncTask(checker, null, 0);

                CoroutineLauncher.launch(scope, null, census, 3);

                return Unit.INSTANCE;
            }


            case 1:
                this.model.updater.resumeInstall();
                return Unit.INSTANCE;

            case 2: {
                UpdateViewModel model = this.model;
                // This is the only branch that tolerates a null model; the others read
                // model.updater directly.
                if (model != null) {
                    model.refreshUpdateState();
                }

                return Unit.INSTANCE;
            }

            default: {
                UpdateViewModel model = this.model;
                final UpdateChecker updater = model.updater;

                mainContext = model.getApplication();
                updater.getClass();

                installIntent = updater.installIntent;

                // When no install intent is stored, nothing is started.
                if (installIntent != null) {
                    try {
                        // A copy of the stored intent gets the extra flags, so the stored intent
                        // itself is left unchanged.
                        Intent intent2 = new Intent(installIntent).addFlags(0x10008000);
                        Intrinsics.checkExpression(intent2, "addFlags(...)");
                        // Any exception from starting the activity is swallowed by the catch
                        // below, and the callback still returns Unit.
                        mainContext.startActivity(intent2);

                    } catch (Exception ignored) {
                    }

                }
            }
        }

    return Unit.INSTANCE;
    }
}
