// The page side of the app's JS bridge (HpWebView): a page calls a native method with
// WebViewJavascriptBridge.send({cbid, data: {method, params}}) and the app answers through
// response("<json>"); the app's own messages (e.g. goBack) arrive through send("<json>").
// Each page lists the calls it makes on load in <script type="application/json" id="bridge-calls">.
var pending = {};
function callNative(method, params, done) {
  var cbid = "web_" + method;
  pending[cbid] = done;
  window.WebViewJavascriptBridge.send(JSON.stringify({cbid: cbid, data: {method: method, params: params || {}}}));
}
function response(json) {
  var msg = JSON.parse(json);
  var done = pending[msg.cbid];
  delete pending[msg.cbid];
  if (done) done(msg.data, msg.errorCode);
}
function send(json) {
  var msg = JSON.parse(json);
  if (msg.data && msg.data.method === "goBack") callNative("dismiss", {});
}
function show(id, text) { document.getElementById(id).textContent = text; }
window.onload = function () {
  var calls = JSON.parse(document.getElementById("bridge-calls").textContent);
  calls.forEach(function (c) {
    callNative(c.data.method, c.data.params, function (data) {
      var out = document.getElementById(c.data.method);
      if (out) out.textContent = typeof data === "object" ? JSON.stringify(data) : String(data);
    });
  });
};
