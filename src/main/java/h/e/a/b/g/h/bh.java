/*
 * Routes Firebase Auth operations to the single client held in a, building a request object for
 * each and wrapping the xk callback in a listener class that also holds this instance. Operations
 * that take a token first go through m, which turns the string into a do_ either at once or after
 * an sn round trip through a.a. The listener then continues the operation. The static access$
 * methods let those listeners call back into o and into the client to chain further requests, and
 * the final field a is the only state they share.
 */
package h.e.a.b.g.h;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.u_2;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.auth.internal.zzai;
import com.google.firebase.auth.zze;

public final class bh {
    /**
     * Set once in the constructor and used for every request, including those issued from the
     * static access$ methods.
     */
    final nm a;

    public bh(nm client) {
        u_2.k(client);
        this.a = client;
    }

    /**
     * The listener's b is called either within this call, when the parsed token's zzb() holds, or
     * later through ah after the sn request made from zzd(), so callers must not rely on which of
     * the two happens.
     */
    private final void m(String token, final mm<do_> tokenListener) {
        u_2.k(tokenListener);
        u_2.g(token);

        // Continue with the parsed token directly when zzb() allows it, otherwise request a new one first.
        do_ refreshToken = do_.W0(token);
        if (refreshToken.zzb()) {
            tokenListener.b(refreshToken);
        } else {
            sn request = new sn(refreshToken.zzd());
            a.a(request, new ah(this, tokenListener));
        }
    }

    final void n(ln request, xk callback) {
        u_2.k(request);
        u_2.k(callback);
        // Requests built from an ln go through a.o, and the result comes back through lf.
        a.o(request, new lf(this, callback));
    }

    /**
     * Only credential.zze() goes into the tn request; pendingPleToken, recaptchaToken,
     * notifyOnError, appSignatureHash and credential itself are not used here but are carried into
     * of for the next step.
     */
    final void o(do_ credential, String pendingPleToken, String recaptchaToken, Boolean notifyOnError, zze appSignatureHash, xk callback, lm auth) {
        u_2.k(credential);
        u_2.k(auth);
        u_2.k(callback);
        tn request = new tn(credential.zze());
        a.g(request, new of(this, auth, recaptchaToken, pendingPleToken, notifyOnError, appSignatureHash, callback, credential));
    }

    /**
     * Shared by D and c so that both send ao requests through a.j with tg.
     */
    private final void p(ao request, xk callback) {
        u_2.k(request);
        u_2.k(callback);
        a.j(request, new tg(this, callback));
    }

    public final void A(EmailAuthCredential credential, xk callback) {
        u_2.k(credential);
        u_2.k(callback);
        // When zzf() holds, zze() is treated as a token and resolved through m before kf
        // continues; otherwise the credential is wrapped in an ln with a null second argument and
        // sent through n.
        if (credential.zzf()) {
            m(credential.zze(), new kf(this, credential, callback));
        } else {
            n(new ln(credential, null), callback);
        }
    }

    public final void B(String email, String password, xk callback) {
        u_2.g(email);
        u_2.k(callback);
        hn request = new hn(email, password);
        a.i(request, new pf(this, callback));
    }

    public final void C(String email, ActionCodeSettings actionCodeSettings, String clientId, xk callback) {
        u_2.g(email);
        u_2.k(callback);
        // actionCodeSettings is dereferenced here before any request is built, so unlike D this
        // method cannot take null settings.
        ao request = new ao(actionCodeSettings.zzf());
        request.b(email);
        request.d(actionCodeSettings);
        request.e(clientId);
        a.j(request, new rf(this, callback));
    }

    public final void D(String email, ActionCodeSettings actionCodeSettings, xk callback) {
        u_2.g(email);
        u_2.k(callback);
        // The ao request type is fixed at 4, and settings are attached only when given.
        ao request = new ao(4);
        request.c(email);
        if (actionCodeSettings != null) {
            request.d(actionCodeSettings);
        }
        p(request, callback);
    }

    public final void E(String email, String newEmail, xk callback) {
        u_2.g(email);
        u_2.k(callback);
        // The second constructor argument is null and newEmail goes third, while F passes newEmail
        // second and password third.
        no request = new no(email, null, newEmail);
        a.f(request, new sf(this, callback));
    }

    public final void F(String email, String newEmail, String password, xk callback) {
        u_2.g(email);
        u_2.g(newEmail);
        u_2.k(callback);
        no request = new no(email, newEmail, password);
        a.f(request, new uf(this, callback));
    }

    public final void G(qo request, xk callback) {
        u_2.g(request.zzb());
        u_2.k(callback);
        a.k(request, new vf(this, callback));
    }

    public final void H(Context applicationContext, mp request, xk callback) {
        u_2.k(request);
        u_2.k(callback);
        // applicationContext is not forwarded, and a.l receives null in its place.
        a.l(null, request, new wf(this, callback));
    }

    public final void I(String sessionInfo, String code, String token, xk callback) {
        u_2.g(sessionInfo);
        u_2.g(code);
        u_2.g(token);
        u_2.k(callback);
        // The token is resolved through m, and sessionInfo and code wait in xf until the resulting
        // do_ arrives.
        m(token, new xf(this, sessionInfo, code, callback));
    }

    public final void J(Context applicationContext, String token, mp request, xk callback) {
        u_2.g(token);
        u_2.k(request);
        u_2.k(callback);
        // applicationContext is dropped, and zf gets null as its second argument.
        m(token, new zf(this, request, null, callback));
    }

    public final void K(String token, ep request, xk callback) {
        u_2.g(token);
        u_2.k(request);
        u_2.k(callback);
        m(token, new bg(this, request, callback));
    }

    public final void L(String token, xk callback) {
        u_2.g(token);
        u_2.k(callback);
        m(token, new cg(this, callback));
    }

    public final void M(String newEmail, String token, xk callback) {
        u_2.g(newEmail);
        u_2.g(token);
        u_2.k(callback);
        m(token, new eg(this, newEmail, callback));
    }

    public final void N(String token, String newPassword, xk callback) {
        u_2.g(token);
        u_2.g(newPassword);
        u_2.k(callback);
        m(token, new gg(this, newPassword, callback));
    }


    public final void O(yo request, xk callback) {
        u_2.k(request);
        u_2.k(callback);
        a.p(request, new hg(this, callback));
    }

    public final void P(Context applicationContext, nn request, String token, xk callback) {
        u_2.k(request);
        u_2.k(callback);
        // token has no check of its own here; it is checked only inside m, through its u_2.g call.
        m(token, new kg(this, request, null, callback));
    }

    public final void a(Context applicationContext, pn request, xk callback) {
        u_2.k(request);
        u_2.k(callback);
        // As in H, the context argument is replaced by null when calling a.t.
        a.t(null, request, new lg(this, callback));
    }

    public final void b(ap request, xk callback) {
        u_2.k(request);
        u_2.k(callback);
        a.s(request, new mg(this, callback));
    }

    public final void c(ao request, xk callback) {
        p(request, callback);
    }

    public final void d(String token, xk callback) {
        u_2.g(token);
        u_2.k(callback);
        m(token, new og(this, callback));
    }

    public final void e(String token, xk callback) {
        u_2.g(token);
        u_2.k(callback);
        m(token, new qg(this, callback));
    }

    public final void f(String customToken, xk callback) {
        u_2.k(callback);
        a.n(customToken, new sg(this, callback));
    }

    /**
     * Unlike m, the token is not parsed, and an sn request is always sent for it.
     */
    public final void q(String token, xk callback) {
        u_2.g(token);
        u_2.k(callback);
        sn request = new sn(token);
        a.a(request, new tf(this, callback));
    }

    public final void r(hp request, xk callback) {
        u_2.k(request);
        u_2.k(callback);
        a.b(request, new ig(this, callback));
    }

    public final void s(Context applicationContext, ep request, xk callback) {
        u_2.k(request);
        u_2.k(callback);
        // Sets X0(true) on the caller's request object before sending, so the caller sees that
        // change afterwards.
        request.X0(true);
        a.c(null, request, new ug(this, callback));
    }

    public final void t(String oobCode, xk callback) {
        u_2.k(callback);
        // Built with the one-argument vo constructor, whereas y uses the four-argument form with a
        // null third argument, and both go through a.d.
        vo request = new vo(oobCode);
        a.d(request, new vg(this, callback));
    }


    /**
     * Updates a user's profile information.
     *
     * @param token    a non-empty token for the user whose data is updated.
     * @param request  the {@link UserProfileChangeRequest} specifying the information to update.
     * @param callback the {@link xk} passed on with the request.
     */
    public final void u(String token, UserProfileChangeRequest request, xk callback) {
        u_2.g(token);
        u_2.k(request);
        u_2.k(callback);
        m(token, new wg(this, request, callback));
    }

    public final void v(String token, String email, xk callback) {
        u_2.g(token);
        u_2.g(email);
        u_2.k(callback);
        m(token, new xg(this, email, callback));
    }

    public final void w(String token, String email, xk callback) {
        u_2.g(token);
        u_2.g(email);
        u_2.k(callback);
        m(token, new yg(this, email, callback));
    }

    public final void x(String email, String iosClientId, xk callback) {
        u_2.g(email);
        u_2.k(callback);
        to request = new to();
        request.l(email);
        request.m(iosClientId);
        a.h(request, new zg(this, callback));
    }

    public final void y(String email, String emailLink, String iosClientId, xk callback) {
        u_2.g(email);
        u_2.g(emailLink);
        u_2.k(callback);
        vo request = new vo(email, emailLink, null, iosClientId);
        a.d(request, new if_(this, callback));
    }

    public final void z(Context applicationContext, String idp, String requestUri, String token, xk callback) {
        u_2.g(idp);
        u_2.g(requestUri);
        u_2.k(callback);
        kp request = new kp(idp, requestUri, token);
        // The context argument is again replaced by null, and token goes into kp without a check.
        a.e(null, request, new jf(this, callback));
    }

    static void access$3200(bh instance, do_ credential, String pendingPleToken, String recaptchaToken, Boolean notifyOnError, zze appSignatureHash, xk callback, lm auth) {
        // Forwards null in place of both pendingPleToken and appSignatureHash, so only
        // recaptchaToken, notifyOnError, callback and auth reach o from the caller.
        instance.o(credential, null, recaptchaToken, notifyOnError, null, callback, auth);
    }

    static void access$3300(bh instance, gp response, xk callback, lm auth) {
        // When j() holds, a Status is reported through the callback instead of continuing with a token.
        if (response.j()) {
            zze credential = response.o();
            String detail = response.c();
            String extraDetail = response.k();
            Status status = response.a() ? new Status(17012) : zzai.zza(response.i());
            callback.n(new ef(status, credential, detail, extraDetail));
            return;
        }
        // Otherwise a new do_ is built from f(), b() and g() with the fixed string "Bearer", and
        // the flow re-enters o with e(), d(), h() and o() from the response.
        instance.o(new do_(response.f(), response.b(), Long.valueOf(response.g()), "Bearer"), response.e(), response.d(), response.h(), response.o(), callback, auth);
    }

    static void access$3400(bh instance, xk callback, do_ credential, to request, lm auth) {
        u_2.k(callback);
        u_2.k(credential);
        u_2.k(request);
        u_2.k(auth);
        // This is the same tn lookup that o performs, but mf also carries the to request for the
        // step that follows.
        tn tokenRequest = new tn(credential.zze());
        instance.a.g(tokenRequest, new mf(instance, auth, callback, credential, request));
    }

    static void access$3600(bh instance, xk callback, do_ credential, wn response, to request, lm auth) {
        u_2.k(callback);
        u_2.k(credential);
        u_2.k(response);
        u_2.k(request);
        u_2.k(auth);
        // Sends the to request through a.h, and nf keeps the wn response and the credential for
        // the next step.
        instance.a.h(request, new nf(instance, request, response, callback, credential, auth));
    }
}
