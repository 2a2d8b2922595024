/* Stand-in for Oracle BI Presentation Services' res/b_mozilla/common/obips.biadf.js (a server no registry serves):
   for each BI dashboard region of the host page (BIDashboard's <bindingId>_init div) it points the region's iframe
   (id <dashboardId>_<bindingId>_iframe) at the bridge path (<bindingId>_bridgePath, whose RedirectURL is the
   dashboard page) with the prompts expression (<bindingId>_promptsExpr) appended; a view state (<bindingId>_vx)
   is posted to it as ADFSelectionsXML. */
var biadf = window.biadf || {};
biadf.DashboardHandler = {
    init: function () {
        var divs = document.getElementsByTagName('div');
        for (var i = 0; i < divs.length; i++) {
            var id = divs[i].id || '';
            if (id.length > 5 && id.substring(id.length - 5) == '_init') {
                biadf.DashboardHandler.load(id.substring(0, id.length - 5));
            }
        }
    },
    load: function (bindingId) {
        var bridge = document.getElementById(bindingId + '_bridgePath');
        var frame = biadf.DashboardHandler.frame(bindingId);
        if (!bridge || !frame || frame.getAttribute('data-biadf-loaded')) {
            return;
        }
        frame.setAttribute('data-biadf-loaded', 'true');
        var exprDiv = document.getElementById(bindingId + '_promptsExpr');
        var comment = exprDiv && exprDiv.firstChild;
        var expr = comment && comment.nodeType == 8 ? comment.data.replace(/^\s+|\s+$/g, '') : '';
        var url = bridge.value + (expr ? '&' + expr : '');
        var viewState = document.getElementById(bindingId + '_vx');
        if (viewState && viewState.value) {
            if (!frame.name) {
                frame.name = frame.id;
            }
            var form = document.createElement('form'), input = document.createElement('input');
            form.method = 'post';
            form.action = url;
            form.target = frame.name;
            input.type = 'hidden';
            input.name = 'ADFSelectionsXML';
            input.value = viewState.value;
            form.appendChild(input);
            document.body.appendChild(form);
            form.submit();
        } else {
            frame.src = url;
        }
    },
    frame: function (bindingId) {
        var frames = document.getElementsByTagName('iframe'), suffix = '_' + bindingId + '_iframe';
        for (var i = 0; i < frames.length; i++) {
            var id = frames[i].id || frames[i].name || '';
            if (id.length >= suffix.length && id.substring(id.length - suffix.length) == suffix) {
                return frames[i];
            }
        }
        return null;
    }
};
biadf.DashboardHandler.init();
if (document.readyState == 'loading') {
    document.addEventListener('DOMContentLoaded', biadf.DashboardHandler.init);
}
