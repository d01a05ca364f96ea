<!DOCTYPE html>
<!-- Replacement for the app's server: the VIP membership page that the user lists, the language exchange, the
     gift shop and the user filter open in their web view (served as it is, whatever the query). -->
<html>
<head>
<meta charset="utf-8">
<meta name="viewport" content="width=device-width, initial-scale=1">
<title>VIP membership</title>
<style>
body { font-family: sans-serif; margin: 16px; color: #212121; background: #ffffff; }
h1 { font-size: 22px; color: #1565c0; }
li { margin: 6px 0; }
p.note { color: #616161; font-size: 14px; }
</style>
</head>
<body>
<h1>VIP membership</h1>
<p>VIP members can:</p>
<ul>
<li>filter the user list by star sign, age and area;</li>
<li>see the nearby users and the language exchange while in incognito mode;</li>
<li>get coins for gifts.</li>
</ul>
<p class="note">Membership is not sold on this server.</p>
</body>
</html>
